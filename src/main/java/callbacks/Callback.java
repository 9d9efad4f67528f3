package callbacks;

/** A callback that asks nothing of its implementers; EmptyCallback is one. */
public interface Callback {
}
