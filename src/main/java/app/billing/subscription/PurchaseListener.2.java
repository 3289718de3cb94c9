package app.billing.subscription;

import app.events.IdleEvent;

import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.List;

public final class PurchaseListener implements e.b.a.a.g {
    public static final PurchaseListener INSTANCE = new PurchaseListener();
    
    @Override
    public final void a(e.b.a.a.e_2 result, List<? extends e.b.a.a.f> purchases) {
        if (result != null && result.a == 0 && purchases != null && !purchases.isEmpty()) {
            for (e.b.a.a.f purchase : purchases) {
                Pref pref = Pref.INSTANCE;
                Pref.subscribedDelegate.a(pref, Pref.delegatedProperties[2], Boolean.valueOf(true));
                AppEventBus.post(new IdleEvent());
            }
        }
    }
    
    public PurchaseListener() {
        super();
    }
}
