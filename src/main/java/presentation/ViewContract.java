package presentation;

/** The screen a presenter drives. */
public interface ViewContract {
}
