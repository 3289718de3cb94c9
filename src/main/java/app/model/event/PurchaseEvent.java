/*
 * Carries no data; PurchaseListener posts one for each purchase in a successful update.
 */
package app.model.event;

public final class PurchaseEvent {
    public PurchaseEvent() {
    }

}
