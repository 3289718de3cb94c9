package app.ui.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.addons.ItemAdapter;
import app.base.BaseFragment;
import app.base.BaseViewModel;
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

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0004\b\u0007\u0018\0 \u00152\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0015B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0011\u001a\u00020\u0012H\u0002J\b\u0010\u0013\u001a\u00020\u0012H\u0002J\b\u0010\u0014\u001a\u00020\u0012H\u0014R\u0014\u0010\u0004\u001a\u00020\u00058TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00020\u000e8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0016", d2 = {"Lcom/talberen/mcpecenter/mods/ui/manager/ManagerFragment;",
        "Lcom/talberen/mcpecenter/mods/BaseFragment;",
        "Lcom/talberen/mcpecenter/mods/ui/manager/ManagerViewModel;", "()V", "defaultLayout", "",
        "getDefaultLayout", "()I", "favorites", "", "Lcom/talberen/mcpecenter/mods/data/model/Item;",
        "itemsDownloaded", "Lcom/talberen/mcpecenter/mods/data/model/ItemDownload;", "viewModelClass",
        "Ljava/lang/Class;", "getViewModelClass", "()Ljava/lang/Class;", "checkNoData", "", "listenerViewModel",
        "setView", "Companion", "app_release"}, mv = {1, 1, 16})
public final class ManagerFragment extends BaseFragment<ManagerViewModel> {
  public List<Item> selectedItems = new ArrayList<>();
  public HashMap viewCache;
  public final List<ItemDownloadAction> items = new ArrayList<>();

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
    List<Item> selected = this.selectedItems;
    selected.clear();
    BaseViewModel currentViewModel = (ManagerViewModel) getViewModel();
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
    rvManager.setAdapter(new ItemAdapter(
        false,
        this.items,
        this.selectedItems,
        new ManagerItemClickHandler(rvManager, this), new SelectionToggle(),
        new ShareAction(),
        NoOpClickHandler.INSTANCE,
        NoOpAction.INSTANCE));
    ManagerViewModel observedViewModel;
    LiveValue downloadsValue;
    if ((observedViewModel = (ManagerViewModel) getViewModel()) != null && (downloadsValue = observedViewModel.downloads) != null) {
      downloadsValue.observe(this, new DownloadsObserver(this));
    }

    ManagerViewModel loadingViewModel;
    if ((loadingViewModel = (ManagerViewModel) getViewModel()) != null) {
      List<ItemDownloadAction> downloads = new ArrayList<>();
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
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void refreshData() {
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
      Activity hostActivity = ManagerFragment.this.getActivity();
      if (hostActivity == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      Intent shareIntent;
      (shareIntent = new Intent()).setAction("android.intent.action.SEND");
      shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.fxc.minecraftpe.mcpe.modmaster");
      shareIntent.setType("text/plain");
      hostActivity.startActivity(Intent.createChooser(shareIntent, null));
      return Unit.INSTANCE;
    }

    ShareAction() {
      super(0);
    }
  }

  final class SelectionToggle extends Lambda<Unit>
      implements Function1<Integer, Unit> {
    @Override
    public Unit invoke(Integer value) {
      this.toggle(((Number) value).intValue());
      return Unit.INSTANCE;
    }

    // Flips the favourite state of the item at the given position and saves it.
    public final void toggle(int position) {
      Iterator<Item> iterator = ManagerFragment.this.selectedItems.iterator();

      Object found;
      do {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }

        Object element = iterator.next();
        Item it = (Item) element;
        if (Intrinsics.areEqual((Object) it.itemId, (Object) ManagerFragment.this.items.get(position).item.itemId)) {
          found = element;
          break;
        }
      } while (true);

      Item existingItem = (Item) found;
      if (existingItem != null) {
        ManagerFragment.this.selectedItems.remove(existingItem);
      } else {
        ManagerFragment.this.selectedItems.add(ManagerFragment.this.items.get(position).item);
      }

      ManagerViewModel currentViewModel = (ManagerViewModel) ManagerFragment.this.getViewModel();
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
        adapter.notifyItemChanged(position);

      }
    }

    SelectionToggle() {
      super(1);
    }
  }
}
