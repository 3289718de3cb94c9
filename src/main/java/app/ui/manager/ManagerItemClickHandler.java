package app.ui.manager;

import android.content.Context;

import androidx.fragment.app.Fragment;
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
    int position = ((Number) value).intValue();
    // Premium users open the detail screen at once. Others go through the interstitial manager,
    // which is handed OpenDetailAction for the same position.
    if (Pref.INSTANCE.isPremium()) {
      Fragment hostFragment = fragment;
      Context context = recyclerView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // Uses the same request code, 1001, as OpenDetailAction.
      hostFragment.startActivityForResult(DetailActivity.newIntent(context, fragment.items.get(position).item), 1001);
    } else {
      InterstitialAdManager adm = InterstitialAdManager.getInstance();
      // If getInstance returns null, the click opens nothing.
      if (adm != null) {
        adm.showInterstitialAd(new OpenDetailAction(this, position));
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
