package app.ui.manager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;

import k.s_2;
import k.y.c.i;
import k.y.c.j;

/**
 * Deferred navigation handed to the interstitial. It opens DetailActivity for the item at the
 * captured position, using request code 1001 like the premium path.
 */
public final class OpenDetailAction extends j implements k.y.b.a<s_2> {
  public final ManagerItemClickHandler listener;
  public final int position;

  public OpenDetailAction(ManagerItemClickHandler listener, int position) {
    super(0);
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final Object a() {
    ManagerItemClickHandler handler = listener;
    Fragment fragment = handler.fragment;
    Context context = handler.recyclerView.getContext();
    i.a(context, "context");
    fragment.startActivityForResult(DetailActivity.newIntent(context, listener.fragment.items.get(position).item), 1001);
    return s_2.a;
  }
}
