/*
 * Handles Play Billing callbacks for SubscriptionClient. SKU details replace the owner's
 * skuDetailsList in place, are sorted with SkuPriceComparator and posted as a SkusEvent;
 * successful purchase updates mark the user subscribed in Pref and post a PurchaseEvent. INSTANCE
 * is bound to SubscriptionClient.getInstance() when this class is first initialized.
 */
package app.billing.subscription;

import app.events.PurchaseEvent;
import app.events.SkusEvent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseListener implements SkuDetailsResponseListener, PurchasesUpdatedListener {
    public static final PurchaseListener INSTANCE = new PurchaseListener();
    public final SubscriptionClient owner;

    public PurchaseListener(SubscriptionClient subscriptionManager) {
        this.owner = subscriptionManager;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        Intrinsics.checkExpressionValueIsNotNull(result, "var1");
        // Response code 0 is BillingResponseCode.OK; any other code or a null list leaves the
        // previous list untouched.
        if (result.getResponseCode() == 0 && list != null) {
            this.owner.skuDetailsList.clear();
            this.owner.skuDetailsList.addAll(list);
            CollectionsKt.sortWith(this.owner.skuDetailsList, SkuPriceComparator.INSTANCE);
            EventBus.post(new SkusEvent(this.owner.skuDetailsList));
        }
    }
    
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result != null && result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty()) {
            // The purchase objects are not read: each entry sets subscribed and posts one
            // PurchaseEvent, so two purchases post two events.
            for (Purchase purchase : purchases) {
                Pref pref = Pref.INSTANCE;
                pref.setSubscribed(true);
                EventBus.post(new PurchaseEvent());
            }
        }
    }
    
    public PurchaseListener() {
        super();
        this.owner = SubscriptionClient.getInstance();
    }
}
