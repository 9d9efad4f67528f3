package app.result;

/** Outcome of a piece of work: SuccessResult with its value or ErrorResult with the error. */
public abstract class RouteSelection {
}
