/*
 * Search state that carries a non-null throwable, and compares, hashes and prints through that
 * throwable alone.
 */
package app.analytics2;

import runtime.KotlinHelpers;

public final class EmptyResults extends SearchState {

    public final Throwable throwable;

    public EmptyResults(Throwable throwable) {
        KotlinHelpers.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyResults)) {
            return false;
        }
        // Throwable keeps Object's identity equality unless a subclass overrides it, so two states
        // usually match only when they hold the same throwable instance.
        if (!KotlinHelpers.areEqual(this.throwable, ((EmptyResults) obj).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Empty( rather than the class name.
        return "Empty(throwable=" + this.throwable + ")";
    }
}
