/*
 * Immutable action value pairing a ticket purchase model with a fragment state, with equality,
 * hashing and text built from both fields.
 */
package app.analytics2;

import app.flightitem.FragmentState;
import wc.Action;
import app.miretor.TicketPurchaseModel;

public final class BookFlight extends ThrottledEvent {
    public final TicketPurchaseModel ticketPurchaseModel;
    public final FragmentState fragmentState;

    public BookFlight(TicketPurchaseModel ticketPurchaseModel, FragmentState fragmentState) {
        // Only the ticket model is checked for null here; fragmentState is stored as given.
        Action.checkNotNullParameter(ticketPurchaseModel, "ticketPurchaseModel");
        this.ticketPurchaseModel = ticketPurchaseModel;
        this.fragmentState = fragmentState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookFlight)) {
            return false;
        } else {
            BookFlight booking = (BookFlight) other;
            if (!Action.areEqual(this.ticketPurchaseModel, booking.ticketPurchaseModel)) {
                return false;
            } else {
                // The fragment state is compared by reference with ==, not with equals, so two
                // distinct state objects make the bookings unequal even if they would compare
                // equal.
                return this.fragmentState == booking.fragmentState;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.ticketPurchaseModel.hashCode();
        // The hash is ticketHash*31 + stateHash; for example, hashes 2 and 5 give 67.
        result = result * 31 + this.fragmentState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BookFlight(ticketPurchaseModel=" + this.ticketPurchaseModel + ", fragmentState=" + this.fragmentState + ')';
    }
}
