package app.base.action;

/**
 * An action on the item a screen shows; PendingAction runs it once storage may be written.
 */
public interface ItemAction {
    void run();
}
