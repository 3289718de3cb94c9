/*
 * When notified, clears the fragment's isRefreshing flag and passes a new ResetStateAction
 * wrapping this observer to the fragment's runAction, ignoring the value itself.
 */
package app.addons;

import q.p.p_2;

public final class ListErrorObserver<T> implements p_2 {
    public final ListItemFragment fragment;

    public ListErrorObserver(ListItemFragment listItemFragment) {
        this.fragment = listItemFragment;
    }

    @Override
    public void a(Object value) {
        ListItemFragment listItemFragment = this.fragment;
        listItemFragment.isRefreshing = false;
        listItemFragment.runAction(new ResetStateAction(this));
    }
}
