/*
 * Reacts to each new downloads list by copying it into the fragment's shared item list, showing or
 * hiding the empty-state label, and asking the list's adapter to redraw.
 */
package app.ui.manager;

import android.widget.TextView;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadsObserver<T> implements Observer {

  public final ManagerFragment fragment;

  public DownloadsObserver(ManagerFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    List it = (List) value;
    // The list is refilled in place rather than replaced, because the adapter built in setView
    // holds this same list object.
    List downloadedItems = fragment.items;
    downloadedItems.clear();
    // A null list throws here, after the old contents were already cleared.
    Intrinsics.checkExpressionValueIsNotNull(it, "it");
    downloadedItems.addAll(it);
    // At least one download hides the label; an empty list shows it.
    if (fragment.items.size() > 0) {
      TextView textView = (TextView) fragment.findViewCached(R.id.tvNoDownload);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvNoDownload");
      textView.setVisibility(View.GONE);
    } else {
      TextView textView = (TextView) fragment.findViewCached(R.id.tvNoDownload);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tvNoDownload");
      textView.setVisibility(View.VISIBLE);
    }
    RecyclerView rvManager = (RecyclerView) fragment.findViewCached(R.id.rvManager);
    Intrinsics.checkExpressionValueIsNotNull(rvManager, "rvManager");
    RecyclerView.Adapter adapter = rvManager.getAdapter();
    // Without an adapter there is nothing to redraw.
    if (adapter != null) {
      adapter.notifyDataSetChanged();

    }
  }
}
