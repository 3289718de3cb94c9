/*
 * Handles a message from the error event by turning off the fragment's filtering flag and asking
 * the fragment to show a connection error, handing it a RefreshCompleteAction bound to this
 * observer.
 */
package app.addons;

import k.p.p_2;

public final class AddOnsErrorObserver<T> implements p_2 {
    public final AddOnsFragment host;

    public AddOnsErrorObserver(AddOnsFragment host) {
        this.host = host;
    }

    @Override
    public void a(Object value) {
        String it = (String) value;
        this.host.isFiltering = false;
        this.host.showConnectionError(new RefreshCompleteAction(this));
    }
}
