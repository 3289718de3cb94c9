package app.billing.subscription;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's billing connection, made through the billing library's public API (SubscriptionManager,
 * whose body is an inlined copy of the library's internals, stays out of the build). When it has
 * connected, it stores in Pref whether the store reports a subscription and asks for the three
 * plans, which PurchaseListener keeps in skuDetailsList, cheapest first.
 */
public final class SubscriptionClient {
    public static SubscriptionClient instance;
    public BillingClient billingClient;
    public final List<SkuDetails> skuDetailsList = new ArrayList<>();
    public final List<String> skuList = Arrays.asList("download_1_year", "download_1_month", "download_1_week");

    public static SubscriptionClient getInstance() {
        if (instance == null) {
            instance = new SubscriptionClient();
        }
        return instance;
    }

    public void initBillingClient(Context context) {
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(PurchaseListener.INSTANCE).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // A query that fails (no list) counts as no subscription.
                    List<Purchase> purchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList();
                    Pref.INSTANCE.setSubscribed(purchases != null && !purchases.isEmpty());
                    SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build();
                    billingClient.querySkuDetailsAsync(params, new PurchaseListener(SubscriptionClient.this));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
