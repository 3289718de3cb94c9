/*
 * Handles purchase updates. For a result whose a field is 0 and a non-empty list, it stores the
 * subscribed flag as true and posts one PurchaseEvent for each purchase. Any other update is
 * ignored and never clears the flag.
 */
package app.billing;

import app.model.event.PurchaseEvent;

import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.List;

public final class PurchaseListener implements e.b.a.a.g {
  public static final PurchaseListener INSTANCE = new PurchaseListener();
  @Override
  public final void a(e.b.a.a.e_2 billingResult, List<? extends e.b.a.a.f> list) {
    if (billingResult != null && billingResult.a == 0 && list != null && !list.isEmpty()) {
      for (e.b.a.a.f purchase : list) {
        Pref pref = Pref.INSTANCE;
        boolean subscribed = true;

        Pref.subscribedDelegate.setValue(pref, Pref.delegatedProperties[2], subscribed);
        EventBus.post(new PurchaseEvent());
      }
    }
  }
}
