package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app; the bindings here
 * use no binding adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
