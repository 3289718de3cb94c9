package app.ui.manager;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;
import e.f.b.a.f.a.e82;

import java.util.List;

import k.y.c.i;

import q.p.p_2;

public final class DownloadsObserver<T> implements p_2 {

  public final ManagerFragment fragment;

  public DownloadsObserver(ManagerFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(Object value) {
    List it = (List) value;
    // The list is cleared and refilled in place, because the adapter was handed this same list
    // object in setView.
    List downloadedItems = fragment.items;
    downloadedItems.clear();
    i.a(it, "it");
    downloadedItems.addAll(it);
    // The empty-state text gets one call with downloads present and the other with none.
    if (fragment.items.size() > 0) {
      TextView textView = (TextView) fragment.findViewCached(ViewIds.tvNoDownload);
      i.a(textView, "tvNoDownload");
      e82.a(textView);
    } else {
      TextView textView = (TextView) fragment.findViewCached(ViewIds.tvNoDownload);
      i.a(textView, "tvNoDownload");
      e82.c(textView);
    }
    RecyclerView rvManager = (RecyclerView) fragment.findViewCached(ViewIds.rvManager);
    i.a(rvManager, "rvManager");
    RecyclerView.Adapter adapter = rvManager.getAdapter();
    // Without an adapter there is nothing to refresh.
    if (adapter != null) {
      adapter.a_4.b();
    }
  }
}
