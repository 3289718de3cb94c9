/*
 * View model that carries the downloads list from ManagerFragment's loading step to its observer.
 */
package app.ui.manager;

import app.base.BaseViewModel;
import app.billing.subscription.LiveValue;
import app.menu.ItemDownloadAction;

import java.util.List;

public final class ManagerViewModel extends BaseViewModel
 {
  public final LiveValue<List<ItemDownloadAction>> downloads;


  public ManagerViewModel() {
    this.downloads = new LiveValue<>();
  }

}
