/*
 * RouteSelection that carries a message text, with value equality on that text.
 */
package app.selection.model;

import wc.Intrinsics;

public final class ShowMessage extends RouteSelection {
    public final String message;

    /**
     * message is not checked here, yet hashCode calls message.hashCode(), so the message must be
     * non-null before an instance is hashed.
     */
    public ShowMessage(String message) {
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ShowMessage) obj).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.activity.f_2.o(new StringBuilder("Show(message="), this.message, ')');
    }
}
