/*
 * View model for the manager screen; its itemsLiveData carries the installed-item list from
 * ManagerFragment to ManagerDataObserver.
 */
package app.manager;

import app.base.BaseViewModel;
import app.model.catalog.Item;
import app.billing.SingleLiveEvent;

import java.util.List;

public final class ManagerViewModel extends BaseViewModel {
    public final SingleLiveEvent<List<Item>> itemsLiveData = new SingleLiveEvent<>();
}
