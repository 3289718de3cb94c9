/*
 * Deferred step that opens the detail screen for a row once the interstitial ad finishes, using
 * the click handler's fragment and list.
 */
package app.ui.manager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailAction extends Lambda<Unit> implements Function0<Unit> {
  public final ManagerItemClickHandler listener;
  /**
   * Fixed at click time; the item is read only when invoke runs, so it is whatever sits at that
   * index then.
   */
  public final int position;

  public OpenDetailAction(ManagerItemClickHandler listener, int position) {
    super(0);
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final Unit invoke() {
    Fragment fragment = listener.fragment;
    Context context = listener.recyclerView.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    // Uses the same request code 1001 as the premium path in ManagerItemClickHandler.
    fragment.startActivityForResult(DetailActivity.newIntent(context, listener.fragment.items.get(position).item), 1001);
    return Unit.INSTANCE;

  }
}
