/*
 * Handles subscription-screen clicks for a SubscriptionActivity target. Kinds 0, 1 and 2 pass plan
 * numbers 1, 2 and 3 to SubscriptionActivity.selectPlan, and kind 3 starts a purchase of the
 * activity's skuDetails. The purchase takes the billing client from the SubscriptionManager
 * singleton and validates the product id, type and client flags. It then builds a request
 * callable, waits at most 5000 ms for the response bundle and, on response code 0, starts
 * ProxyBillingActivity with the returned BUY_INTENT. Non-zero codes go to clientImpl.d.b.a_4.a,
 * other failures to clientImpl.a, and handled kinds return s_2.a.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.billing.subscription.SubscriptionManager;

import com.android.billingclient.api.ProxyBillingActivity;
import com.talberen.mcpecenter.mods.ui.subscription.SubscriptionActivity;

import e.b.a.a.e_2;
import e.b.a.a.k_2;
import e.b.a.a.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k.s_2;

public final class SubscriptionBuyClickHandler extends k.y.c.j implements k.y.b.l<View, s_2> {
    public final int kind;
    /**
     * Must be a SubscriptionActivity; each branch casts it.
     */
    public final Object target;

    @Override
    public final s_2 invoke(View it) {

        switch(this.kind) {
            case 0:
                // A null view stops the branch with an exception before selectPlan runs; kinds 1
                // to 3 repeat the same guard.
                if (it == null) {
                    k.y.c.i.a("it");
                    throw null;
                }

                SubscriptionActivity.selectPlan((SubscriptionActivity)this.target, 1);

                break;
            case 1:
                if (it == null) {
                    k.y.c.i.a("it");
                    throw null;
                }

                SubscriptionActivity.selectPlan((SubscriptionActivity)this.target, 2);

                break;
            case 2:
                if (it == null) {
                    k.y.c.i.a("it");
                    throw null;
                }

                SubscriptionActivity.selectPlan((SubscriptionActivity)this.target, 3);

                break;
            case 3:

                if (it == null) {
                    k.y.c.i.a("it");
                    throw null;
                }

                // Launch the billing flow for the selected subscription
                purchase: {
                    // Without skuDetails, a SubscriptionManager instance or a billing client, the
                    // click does nothing and falls through to the return without reporting
                    // anything.
                    if (((SubscriptionActivity)this.target).skuDetails != null) {
                        SubscriptionManager manager = SubscriptionManager.getInstance();
                        if (manager != null) {
                            SubscriptionActivity activity = (SubscriptionActivity)this.target;
                            e.b.a.a.h skuDetails = activity.skuDetails;
                            e.b.a.a.a client = manager.billingClient;
                            if (client != null) {
                                // Only g is filled in; a, b, c, d and e stay null, f stays 0 and h
                                // stays false, so every later check on those fields sees these
                                // defaults.
                                e.b.a.a.d params = new e.b.a.a.d();
                                params.a = null;
                                params.b = null;
                                params.e = null;
                                params.c = null;
                                params.d = null;
                                params.f = 0;
                                params.g = skuDetails;
                                params.h = false;
                                // The client must be an e.b.a.a.b for this cast to succeed.
                                e.b.a.a.b clientImpl = (e.b.a.a.b) client;
                                e_2 failure;
                                // There are three exits. Breaking out of failed reports the value
                                // already chosen, breaking out of disconnected reports r_2.l, and
                                // breaking out of purchase skips clientImpl.a entirely.
                                failed: {
                                    disconnected: {
                                        // When clientImpl.a() returns false, control leaves the
                                        // disconnected block and r_2.l is reported.
                                        if (clientImpl.a()) {
                                            e.b.a.a.h typeDetails = params.g;
                                            String skuType;
                                            if (typeDetails == null) {
                                                skuType = null;
                                            } else {
                                                skuType = typeDetails.b.optString("type");
                                            }
                                            e.b.a.a.h idDetails = params.g;
                                            String sku;
                                            if (idDetails == null) {
                                                sku = null;
                                            } else {
                                                sku = idDetails.b.optString("productId");
                                            }
                                            e.b.a.a.h rewardDetails = params.g;
                                            int hasRewardToken;
                                            // The reward flag is 1 only when the details contain a
                                            // "rewardToken" entry.
                                            if (rewardDetails != null && rewardDetails.b.has("rewardToken")) {
                                                hasRewardToken = 1;
                                            } else {
                                                hasRewardToken = 0;
                                            }
                                            // The checks run in a fixed order: sku, type,
                                            // subscription support (j), update support (k), then
                                            // extra-parameter support (l). The first one that
                                            // fails picks the reported value.
                                            if (sku == null) {
                                                e.b.a.b.a.b("BillingClient",
                                                        "Please fix the input params. SKU can't be null.");
                                                failure = r_2.i;
                                                break failed;
                                            }
                                            if (skuType == null) {
                                                e.b.a.b.a.b("BillingClient",
                                                        "Please fix the input params. SkuType can't be null.");
                                                failure = r_2.j;
                                                break failed;
                                            }
                                            // Only the type "subs" depends on j; other types pass
                                            // this check whatever j holds.
                                            if (skuType.equals("subs") && !clientImpl.j) {
                                                e.b.a.b.a.b("BillingClient",
                                                        "Current client doesn't support subscriptions.");
                                                failure = r_2.n;
                                                break failed;
                                            }
                                            int hasOldSku;
                                            // With c left null above, hasOldSku is always 0 on
                                            // this path, so the update check and the j callable
                                            // below are not reached.
                                            if (params.c != null) {
                                                hasOldSku = 1;
                                            } else {
                                                hasOldSku = 0;
                                            }
                                            if (hasOldSku != 0 && !clientImpl.k) {
                                                e.b.a.b.a.b("BillingClient",
                                                        "Current client doesn't support subscriptions update.");
                                                failure = r_2.o;
                                                break failed;
                                            }
                                            // Extra parameters count as present when h is set, any
                                            // of a, b or e is non-null, f is non-zero, or g.c() is
                                            // non-null; a reward token also counts. Either case
                                            // needs l. With the defaults above, only g.c() and the
                                            // reward token can trip this check.
                                            if ((!params.h && params.b == null && params.a == null && params.e == null && params.f == 0
                                                    && params.g.c() == null ? 0 : 1) != 0 && !clientImpl.l
                                                    || hasRewardToken != 0 && !clientImpl.l) {
                                                e.b.a.b.a.b("BillingClient",
                                                        "Current client doesn't support extra params for buy intent.");
                                                failure = r_2.g;
                                                break failed;
                                            }
                                            // 41 is the combined length of the two literal parts,
                                            // 28 plus 13, so the builder is sized exactly. For sku
                                            // "gold" and type "subs" the capacity is 4 + 41 + 4 =
                                            // 49.
                                            int prefixLength = sku.length() + 41;
                                            int capacity = skuType.length() + prefixLength;
                                            e.b.a.b.a.a("BillingClient",
                                                    new StringBuilder(capacity).append("Constructing buy intent for ")
                                                    .append(sku).append(", item type: ").append(skuType).toString());
                                            Callable callable;
                                            // When l is set, a k_2 callable gets an extras bundle;
                                            // otherwise j is used when an old sku is present and m
                                            // when it is not.
                                            if (clientImpl.l) {
                                                boolean supportsNewApi = clientImpl.n;
                                                boolean pendingPurchasesEnabled = clientImpl.r;
                                                String libraryVersion = clientImpl.b;
                                                Bundle extras = new Bundle();
                                                // The library version is always written; every other
                                                // key is added only when its value is non-empty,
                                                // non-zero or true, so unset parameters leave no key
                                                // behind.
                                                extras.putString("playBillingLibraryVersion", libraryVersion);
                                                int prorationMode = params.f;
                                                if (prorationMode != 0) {
                                                    extras.putInt("prorationMode", prorationMode);
                                                }
                                                if (!TextUtils.isEmpty(params.b)) {
                                                    extras.putString("accountId", params.b);
                                                }
                                                if (!TextUtils.isEmpty(params.e)) {
                                                    extras.putString("obfuscatedProfileId", params.e);
                                                }
                                                if (params.h) {
                                                    extras.putBoolean("vr", true);
                                                }
                                                if (!TextUtils.isEmpty(params.c)) {
                                                    extras.putStringArrayList("skusToReplace",
                                                            new ArrayList<>(Arrays.asList(new String[]{params.c})));
                                                }
                                                if (!TextUtils.isEmpty(params.d)) {
                                                    extras.putString("oldSkuPurchaseToken", params.d);
                                                }
                                                if (!TextUtils.isEmpty(params.a)) {
                                                    extras.putString("developerId", params.a);
                                                }
                                                // Pending purchases are flagged only when both n and
                                                // r are true.
                                                if (supportsNewApi && pendingPurchasesEnabled) {
                                                    extras.putBoolean("enablePendingPurchases", true);
                                                }
                                                // rewardDetails refers to the same details object as
                                                // params.g.
                                                if (!rewardDetails.b.optString("skuDetailsToken").isEmpty()) {
                                                    extras.putString("skuDetailsToken",
                                                            rewardDetails.b.optString("skuDetailsToken"));
                                                }
                                                if (!TextUtils.isEmpty(rewardDetails.c())) {
                                                    extras.putString("skuPackageName", rewardDetails.c());
                                                }
                                                // childDirected and underAgeOfConsent are sent only
                                                // alongside a reward token, and each only when it is
                                                // non-zero.
                                                if (hasRewardToken != 0) {
                                                    extras.putString("rewardToken", rewardDetails.b.optString("rewardToken"));
                                                    int childDirected = clientImpl.f;
                                                    if (childDirected != 0) {
                                                        extras.putInt("childDirected", childDirected);
                                                    }
                                                    int underAgeOfConsent = clientImpl.g;
                                                    if (underAgeOfConsent != 0) {
                                                        extras.putInt("underAgeOfConsent", underAgeOfConsent);
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(clientImpl.t)) {
                                                    extras.putString("accountName", clientImpl.t);
                                                }
                                                // The version is 9 when n is set; otherwise it is 7
                                                // if h is set and 6 if not, so with h false here it
                                                // is 9 or 6.
                                                int apiVersion = clientImpl.n ? 9 : params.h ? 7 : 6;
                                                callable = new k_2(clientImpl, apiVersion, sku, skuType, extras);
                                            } else {
                                                callable = hasOldSku != 0 ? new e.b.a.a.j(clientImpl, params, sku)
                                                        : new e.b.a.a.m(clientImpl, sku, skuType);
                                            }
                                            // Both the submission and the wait use a 5000 ms
                                            // limit; a timeout or cancellation while waiting is
                                            // reported as r_2.m.
                                            Future future = clientImpl.a(callable, 5000L, null);
                                            try {
                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = e.b.a.b.a.b(response, "BillingClient");
                                                String debugMessage = e.b.a.b.a.a(response, "BillingClient");
                                                // A non-zero code is passed on with its debug
                                                // message through clientImpl.d.b.a_4.a. The break
                                                // then skips clientImpl.a, so this failure is
                                                // reported once, on this route only.
                                                if (responseCode != 0) {
                                                    e.b.a.b.a.b("BillingClient",
                                                            new StringBuilder(52)
                                                            .append("Unable to buy item, Error response code: ")
                                                            .append(responseCode).toString());
                                                    e_2.a builder = e_2.a();
                                                    builder.a = responseCode;
                                                    builder.b = debugMessage;
                                                    e_2 result = builder.a();
                                                    clientImpl.d.b.a_4.a(result, null);
                                                    break purchase;
                                                }
                                                // ProxyBillingActivity is started from the
                                                // subscription activity and receives both the
                                                // client's result receiver u and the BUY_INTENT
                                                // taken from the response.
                                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                intent.putExtra("result_receiver", clientImpl.u);
                                                intent.putExtra("BUY_INTENT",
                                                        (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                activity.startActivity(intent);
                                            } catch (TimeoutException | CancellationException ex) {
                                                // 68 is the length of the two literal parts, 50 plus
                                                // 18; the exception message below uses 69 because
                                                // "Exception" is one character longer than "Time
                                                // out".
                                                int messageLength = sku.length() + 68;
                                                e.b.a.b.a.b("BillingClient",
                                                        new StringBuilder(messageLength)
                                                        .append("Time out while launching billing flow: ; for sku: ")
                                                        .append(sku).append("; try to reconnect").toString());
                                                failure = r_2.m;
                                                break failed;
                                            } catch (Exception ex) {
                                                int messageLength = sku.length() + 69;
                                                e.b.a.b.a.b("BillingClient",
                                                        new StringBuilder(messageLength)
                                                        .append("Exception while launching billing flow: ; for sku: ")
                                                        .append(sku).append("; try to reconnect").toString());
                                                // Any other exception is treated like a disconnected
                                                // client and ends up reporting r_2.l.
                                                break disconnected;
                                            }
                                            e_2 ok = r_2.k;
                                            break purchase;
                                        }
                                    }
                                    failure = r_2.l;
                                }
                                // This is the single reporting point for both the validation
                                // failures and the disconnected case.
                                clientImpl.a(failure);
                            }
                        }
                    }
                }
                break;
            default:
                throw null;
        }

        // Every handled kind returns the same s_2.a value, whether or not a purchase started.
        return s_2.a;
    }

    public SubscriptionBuyClickHandler(int kind, Object target) {
        // Passes 1 to k.y.c.j, matching invoke's single View parameter.
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
