// Stand-in for the Play Billing Library (com.android.billingclient.api), which no package registry
// serves. Written from the project's callers (SubscriptionManager, BillingManager,
// SubscriptionBuyClickHandler). There is no Play Store behind it: the connection always succeeds,
// the store sells the three subscriptions in PRODUCTS, and nothing is ever bought. Only a test, through
// TestBilling, can make the account own a subscription or let a purchase go through. Answers reach the
// listeners on the main thread, as the library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class BillingClientImpl extends BillingClient {

    /** The store's catalogue: product id, type, price shown, price in micros, subscription period, title. */
    private static final String[][] PRODUCTS = {
        {"download_1_week", SkuType.SUBS, "$0.99", "990000", "P1W", "No ads for a week"},
        {"download_1_month", SkuType.SUBS, "$2.99", "2990000", "P1M", "No ads for a month"},
        {"download_1_year", SkuType.SUBS, "$19.99", "19990000", "P1Y", "No ads for a year"},
    };

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(final BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    /** The purchases the account owns, of this type: none, unless a test gave it some. */
    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(disconnected(), null);
        }
        List<Purchase> purchases = new ArrayList<>();
        for (String sku : TestBilling.ownedSkus()) {
            String[] product = product(sku);
            if (product != null && product[1].equals(skuType)) {
                purchases.add(purchase(sku));
            }
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), purchases);
    }

    /** Details of each asked-for product the store sells with that type; unknown ones are left out. */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        if (!ready) {
            final BillingResult result = disconnected();
            mainHandler.post(() -> detailsListener.onSkuDetailsResponse(result, null));
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            String[] product = product(sku);
            if (product != null && product[1].equals(params.skuType)) {
                details.add(skuDetails(product));
            }
        }
        mainHandler.post(() -> detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    /**
     * Opens no purchase screen: the purchase ends as cancelled by the user, unless a test approved it
     * (TestBilling.approveNextPurchase), and the PurchasesUpdatedListener is told either way.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            final BillingResult result = disconnected();
            mainHandler.post(() -> listener.onPurchasesUpdated(result, null));
            return result;
        }
        final String sku = params.skuDetails.getSku();
        if (TestBilling.takeApproval(sku)) {
            final List<Purchase> bought = Collections.singletonList(purchase(sku));
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought));
        } else {
            final BillingResult cancelled = new BillingResult(BillingResponseCode.USER_CANCELED,
                    "The billing stand-in has no store to buy from");
            mainHandler.post(() -> listener.onPurchasesUpdated(cancelled, null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Call startConnection first");
    }

    private static String[] product(String sku) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(sku)) {
                return product;
            }
        }
        return null;
    }

    private static SkuDetails skuDetails(String[] product) {
        try {
            return new SkuDetails(new JSONObject()
                    .put("productId", product[0])
                    .put("type", product[1])
                    .put("price", product[2])
                    .put("price_amount_micros", Long.parseLong(product[3]))
                    .put("price_currency_code", "USD")
                    .put("subscriptionPeriod", product[4])
                    .put("title", product[5])
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Purchase purchase(String sku) {
        try {
            return new Purchase(new JSONObject()
                    .put("orderId", "TEST." + sku)
                    .put("packageName", context.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-token." + sku)
                    .put("autoRenewing", true)
                    .toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
