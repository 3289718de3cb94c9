/*
 * Handles a tap on a download row by opening the detail screen for that row's item. Premium users
 * go straight there; others first see an interstitial ad, and OpenDetailAction opens the same
 * screen afterwards with the same position.
 */
package app.ui.manager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import com.talberen.mcpecenter.mods.utils.Pref;

import ads.manager.InterstitialAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManagerItemClickHandler extends Lambda<Unit> implements
    Function1<Integer, Unit> {
  public final RecyclerView recyclerView;
  public final ManagerFragment fragment;

  @Override
  public Unit invoke(Integer value) {
    int position = value.intValue();
    if (Pref.INSTANCE.isPremium()) {
      Context context = recyclerView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // Request code 1001 matches the one OpenDetailAction uses, so results arrive the same way on
      // both paths.
      fragment.startActivityForResult(DetailActivity.newIntent(context, fragment.items.get(position).item), 1001);
    } else {
      InterstitialAdManager adManager = InterstitialAdManager.getInstance();
      // With no ad manager instance the tap does nothing.
      if (adManager != null) {
        adManager.showInterstitialAd(new OpenDetailAction(this, position));
      }
    }
    return Unit.INSTANCE;

  }

  public ManagerItemClickHandler(RecyclerView recyclerView, ManagerFragment fragment) {
    super(1);
    this.recyclerView = recyclerView;
    this.fragment = fragment;
  }
}
