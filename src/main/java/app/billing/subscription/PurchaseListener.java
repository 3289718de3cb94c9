package app.billing.subscription;

import app.events.SkusEvent;
import e.f.b.a.f.a.e82;

import java.util.List;

public final class PurchaseListener implements e.b.a.a.i {
    public final SubscriptionManager owner;

    public PurchaseListener(SubscriptionManager subscriptionManager) {
        this.owner = subscriptionManager;
    }

    @Override
    public final void a(e.b.a.a.e_2 result, List<e.b.a.a.h> list) {
        k.y.c.i.a(result, "var1");
        // The cache is replaced only when the result code is 0 and the list is non-null. Otherwise
        // the previous list stays.
        if (result.a == 0 && list != null) {
            this.owner.skuDetailsList.clear();
            this.owner.skuDetailsList.addAll(list);
            e82.a(this.owner.skuDetailsList, SkuPriceComparator.INSTANCE);
            // The posted event holds the owner's own list, not a copy.
            EventBus.post(new SkusEvent(this.owner.skuDetailsList));
        }
    }
}
