/*
 * Shows the downloaded items as a list and lets the user toggle favourites or share the app.
 * setView loads saved favourites, binds the RecyclerView to an adapter over the items and
 * favoriteItems lists, and registers DownloadsObserver. It then builds the downloads list from
 * stored items whose files exist and sets it on the view model, and the observer refills items
 * from that value. findViewCached keeps view lookups until the view is destroyed or data is
 * refreshed.
 */
package app.ui.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.addons.ItemAdapter;
import app.base.BaseFragment;
import app.billing.subscription.FileUtils;
import app.billing.subscription.NoOpAction;
import app.billing.subscription.LiveValue;
import app.model.catalog.Item;
import app.menu.ItemDownloadAction;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManagerFragment extends BaseFragment<ManagerViewModel> {
  /**
   * Favourites read by the adapter; refilled in setView and edited in place by FavoriteToggle.
   */
  public List<Item> favoriteItems = new ArrayList<>();
  public HashMap viewCache;
  /**
   * Rows read by the adapter; DownloadsObserver replaces its contents in place.
   */
  public final List<ItemDownloadAction> items = new ArrayList<>();

  /**
   * Looks the id up under the root view once and caches it, returning null without caching while
   * the fragment has no view; a cached null counts as missing, so a failed lookup is retried next
   * time.
   */
  public View findViewCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cachedView = (View) this.viewCache.get(id);
    if (cachedView == null) {
      View root = getView();
      if (root == null) {
        return null;
      } else {
        cachedView = root.findViewById(id);
        this.viewCache.put(id, cachedView);
        return cachedView;
      }
    } else {
      return cachedView;
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.fragment_manager;
  }

  @Override
  public void setView() {
    // Clearing first keeps a repeated setView call from duplicating favourites, and without a view
    // model the list stays empty.
    List<Item> selected = this.favoriteItems;
    selected.clear();
    ManagerViewModel currentViewModel = getViewModel();
    List<Item> favorites;
    if (currentViewModel != null) {
      favorites = currentViewModel.getRepository().getFavorites();
    } else {
      favorites = null;
    }

    if (favorites != null) {
      selected.addAll(favorites);
    }
    RecyclerView rvManager = (RecyclerView) findViewCached(R.id.rvManager);
    rvManager.setLayoutManager(new LinearLayoutManager(rvManager.getContext()));
    // The adapter gets the fragment's own lists, so later in-place changes only need a notify call
    // to appear.
    rvManager.setAdapter(new ItemAdapter(
        false,
        this.items,
        this.favoriteItems,
        new ManagerItemClickHandler(rvManager, this), new FavoriteToggle(),
        new ShareAction(),
        NoOpClickHandler.INSTANCE,
        NoOpAction.INSTANCE));
    ManagerViewModel observedViewModel;
    LiveValue downloadsValue;
    // The observer is registered before the list below is set on the same value.
    if ((observedViewModel = getViewModel()) != null && (downloadsValue = observedViewModel.downloads) != null) {
      downloadsValue.observe(this, new DownloadsObserver(this));
    }

    ManagerViewModel loadingViewModel;
    if ((loadingViewModel = getViewModel()) != null) {
      List<ItemDownloadAction> downloads = new ArrayList<>();
      // Starts from items the data source marks as downloaded and keeps only those whose file is
      // found, so 3 stored items with 2 files present give 2 rows.
      Iterable allItems = loadingViewModel.getRepository().localDataSource.dao.getDownloaded(true);
      List<Item> downloadedItems = new ArrayList<>();
      Iterator allIterator = allItems.iterator();

      // Keep only the items whose files are already on the device.
      while (allIterator.hasNext()) {
        Item item = (Item) allIterator.next();
        if (FileUtils.isDownloaded(item.fileUrl, item.typeId)) {
          downloadedItems.add(item);
        }
      }

      Iterator<Item> downloadedIterator = downloadedItems.iterator();

      while (downloadedIterator.hasNext()) {
        Item item = downloadedIterator.next();
        downloads.add(new ItemDownloadAction(item));
      }

      loadingViewModel.downloads.setValue(downloads);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed view tree and must not be returned once the view is
    // recreated.
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void refreshData() {
    // Forces later lookups to query the current view again.
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public Class<ManagerViewModel> getViewModelClass() {
    return ManagerViewModel.class;
  }

  final class ShareAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
      // Throws NullPointerException when the fragment has no activity.
      Activity hostActivity = ManagerFragment.this.getActivity();
      if (hostActivity == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      // Sends a fixed plain-text message through a system chooser with no title.
      Intent shareIntent = new Intent();
      shareIntent.setAction("android.intent.action.SEND");
      shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster");
      shareIntent.setType("text/plain");
      hostActivity.startActivity(Intent.createChooser(shareIntent, null));
      return Unit.INSTANCE;
    }

    ShareAction() {
      super(0);
    }
  }

  final class FavoriteToggle extends Lambda<Unit>
      implements Function1<Integer, Unit> {
    @Override
    public Unit invoke(Integer value) {
      this.toggle(value.intValue());
      return Unit.INSTANCE;
    }

    // Flips the favourite state of the item at the given position and saves it.
    public final void toggle(int position) {
      // Searches favourites for an entry whose itemId equals the row's, using null-safe equality;
      // found stays null when none match.
      Iterator<Item> iterator = ManagerFragment.this.favoriteItems.iterator();

      Object found;
      do {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }

        Object element = iterator.next();
        Item it = (Item) element;
        if (Intrinsics.areEqual(it.itemId, ManagerFragment.this.items.get(position).item.itemId)) {
          found = element;
          break;
        }
      } while (true);

      Item existingItem = (Item) found;
      // A match means the row was a favourite and is removed, otherwise it is added; the saved
      // isFavorite flag is the inverse of that earlier state.
      if (existingItem != null) {
        ManagerFragment.this.favoriteItems.remove(existingItem);
      } else {
        ManagerFragment.this.favoriteItems.add(ManagerFragment.this.items.get(position).item);
      }

      ManagerViewModel currentViewModel = ManagerFragment.this.getViewModel();
      if (currentViewModel != null) {
        boolean currentlyFavorite = existingItem != null;
        Item item = ManagerFragment.this.items.get(position).item;
        if (item == null) {
          Intrinsics.checkParameterIsNotNull(null, "item");
          throw null;
        }
        item.isFavorite = !currentlyFavorite;
        currentViewModel.getRepository().saveItem(item);
      }

      RecyclerView rvManager = (RecyclerView) ManagerFragment.this.findViewCached(R.id.rvManager);
      Intrinsics.checkExpressionValueIsNotNull(rvManager, "rvManager");
      RecyclerView.Adapter adapter = rvManager.getAdapter();
      if (adapter != null) {
        // Only the toggled row is redrawn.
        adapter.notifyItemChanged(position);

      }
    }

    FavoriteToggle() {
      super(1);
    }
  }
}
