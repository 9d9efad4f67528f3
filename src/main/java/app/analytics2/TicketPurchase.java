/*
 * Price-alert action wrapping a ticket purchase model. Equality, hash and text depend on that
 * model alone, unlike BookFlight, which also compares a fragment state.
 */
package app.analytics2;

import wc.Action;
import app.miretor.TicketPurchaseModel;

public final class TicketPurchase extends PriceAlertAction {
    public final TicketPurchaseModel ticketPurchaseModel;

    /**
     * The model is stored without a null check.
     */
    public TicketPurchase(TicketPurchaseModel ticketPurchaseModel) {
        this.ticketPurchaseModel = ticketPurchaseModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketPurchase)) {
            return false;
        } else {
            TicketPurchase purchase = (TicketPurchase) other;
            return Action.areEqual(this.ticketPurchaseModel, purchase.ticketPurchaseModel);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the model's own, which matches equals.
        return this.ticketPurchaseModel.hashCode();
    }

    @Override
    public final String toString() {
        return "TicketPurchase(ticketPurchaseModel=" + this.ticketPurchaseModel + ')';
    }
}
