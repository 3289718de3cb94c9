/*
 * Holds one lazily created manager that sets up a billing client and, once the client reports code
 * 0, checks subscriptions. initBillingClient builds the client with PurchaseListener.INSTANCE,
 * stores it in billingClient, then tries to bind to the Play Store billing service. A setup result
 * known at once is passed straight to the inline stateListener, while a successful bind returns
 * early and leaves stateListener with the object stored in client.i. On code 0, stateListener
 * queries "subs" purchases, passes whether any exist to Pref, and requests details for skuList
 * through a SkuDetailsHandler built on this manager.
 */
package app.billing.subscription;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.talberen.mcpecenter.mods.utils.Pref;

import e.f.b.a.f.a.e82;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SubscriptionManager {
    public e.b.a.a.a billingClient;
    public List<e.b.a.a.h> skuDetailsList = new ArrayList<>();
    /**
     * Subscription ids passed, in year, month, week order, to the details request once setup
     * reports code 0.
     */
    public List<String> skuList = e82.g(new String[]{"download_1_year", "download_1_month", "download_1_week"});
    public static SubscriptionManager instance;
    
    /**
     * Creates the manager on the first call and returns that same object on every later call.
     */
    public static final SubscriptionManager getInstance() {
        if (instance == null) {
            instance = new SubscriptionManager();
        }
        return instance;
    }
    
    public final void initBillingClient(Context context) {
        if (context == null) {
            throw new NullPointerException();
        }
        PurchaseListener listener = PurchaseListener.INSTANCE;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        e.b.a.a.b client = new e.b.a.a.b(null, true, 0, context, listener, 0);
        // Assigned before any setup step, because stateListener reads billingClient from the
        // manager instead of using the local client.
        this.billingClient = client;
        e.b.a.a.c stateListener = new e.b.a.a.c() {
            @Override
            public void a(e.b.a.a.e_2 result) {
                // Any code other than 0 skips both the purchase query and the details request.
                if (result.a == 0) {
                    // Query active subscriptions and store whether any exist
                    e.b.a.a.a currentClient = SubscriptionManager.this.billingClient;
                    if (currentClient != null) {
                        e.b.a.a.b clientImpl = (e.b.a.a.b) currentClient;
                        e.b.a.a.f.a purchasesResult;
                        // When this check fails, the query is skipped and a result built from a
                        // fixed code is used instead.
                        if (!clientImpl.a()) {
                            purchasesResult = new e.b.a.a.f.a(e.b.a.a.r_2.l, null);
                        } else if (TextUtils.isEmpty("subs")) {
                            e.b.a.b.a.b("BillingClient", "Please provide a valid SKU type.");
                            purchasesResult = new e.b.a.a.f.a(e.b.a.a.r_2.f, null);
                        } else {
                            // Passes 5000 ms to the client call and then waits at most 5000 ms on
                            // its Future. A timeout or cancellation maps to r_2.m and any other
                            // exception to r_2.h, so the callback goes on instead of throwing.
                            Future future = clientImpl.a(new e.b.a.a.l(clientImpl, "subs"), 5000L, null);
                            try {
                                purchasesResult = (e.b.a.a.f.a) future.get(5000L, TimeUnit.MILLISECONDS);
                            } catch (TimeoutException | CancellationException ex) {
                                purchasesResult = new e.b.a.a.f.a(e.b.a.a.r_2.m, null);
                            } catch (Exception ex) {
                                purchasesResult = new e.b.a.a.f.a(e.b.a.a.r_2.h, null);
                            }
                        }
                        List<e.b.a.a.f> purchases = purchasesResult.a;
                        Pref pref = Pref.INSTANCE;
                        // A null or empty list gives false, and a list of one or more purchases
                        // gives true.
                        boolean subscribed = purchases != null && purchases.size() > 0;
                        // The flag goes to the subscribed delegate with delegatedProperties[2] as
                        // its property argument.
                        Pref.subscribedDelegate.a(pref, Pref.delegatedProperties[2], Boolean.valueOf(subscribed));
                    }
                    // Request the details of the subscription SKUs
                    SubscriptionManager manager = SubscriptionManager.this;
                    e.b.a.a.a activeClient = manager.billingClient;
                    if (activeClient != null) {
                        List skus = manager.skuList;
                        // Copies skuList so the request holds its own list rather than the
                        // manager's field.
                        ArrayList skuParams = new ArrayList<>(skus);
                        e.b.a.a.i detailsListener = new SkuDetailsHandler(manager);
                        e.b.a.a.b impl = (e.b.a.a.b) activeClient;
                        e.b.a.a.e_2 failure;
                        if (!impl.a()) {
                            failure = e.b.a.a.r_2.l;
                        } else if (TextUtils.isEmpty("subs")) {
                            e.b.a.b.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            failure = e.b.a.a.r_2.f;
                        } else {
                            // A non-null return from dispatching the request ends the callback
                            // here. A null return falls through to report a failure directly.
                            if (impl.a(new e.b.a.a.v_2(impl, "subs", skuParams, null, detailsListener), 30000L,
                                    new e.b.a.a.x_2(detailsListener)) != null) {
                                return;
                            }
                            int state = impl.a_4;
                            // States 0 and 3 give r_2.l, and any other state gives r_2.h. For
                            // example, state 2 yields r_2.h.
                            failure = state != 0 && state != 3 ? e.b.a.a.r_2.h : e.b.a.a.r_2.l;
                        }
                        // Every failure path reaches the handler through this call, with a null
                        // details list.
                        detailsListener.a(failure, null);
                    }
                }
            }
            
            // Left empty, so this second callback has no effect on the manager.
            @Override
            public void a() {
            }
        };
        e.b.a.a.e_2 setupResult;
        // An already valid connection gives r_2.k, state 1 (connecting, per its log) gives r_2.c,
        // and state 3 (closed) gives r_2.l. None of these binds again, and each is passed to
        // stateListener at the end.
        if (client.a()) {
            e.b.a.b.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = e.b.a.a.r_2.k;
        } else {
            int state = client.a_4;
            if (state == 1) {
                e.b.a.b.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
                setupResult = e.b.a.a.r_2.c;
            } else if (state == 3) {
                e.b.a.b.a.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupResult = e.b.a.a.r_2.l;
            } else {
                // Marks the client as connecting before binding, so a second call during setup
                // takes the state 1 branch.
                client.a_4 = 1;
                e.b.a.a.t_2 broadcastManager = client.d;
                e.b.a.a.u_2 receiverHolder = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The holder's flag keeps the purchases-updated receiver from being registered
                // twice across repeated setups.
                if (!receiverHolder.b) {
                    receiverContext.registerReceiver(receiverHolder.c.b, filter);
                    receiverHolder.b = true;
                }
                e.b.a.b.a.a("BillingClient", "Starting in-app billing setup.");
                // Must be set before bindService, which is given client.i as its connection.
                client.i = client.new a(stateListener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = client.e_4.getPackageManager().queryIntentServices(intent, 0);
                // Only the first service resolved for the bind action is tried.
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        String message;
                        // Binding happens only to a component from the com.android.vending package
                        // that has a non-null class name.
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName componentName = new ComponentName(packageName, name);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(componentName);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. A true return exits without
                            // calling stateListener here.
                            if (client.e_4.bindService(bindIntent, client.i, 1)) {
                                e.b.a.b.a.a("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        e.b.a.b.a.b("BillingClient", message);
                    }
                }
                // Resets the state to 0 so a later initBillingClient call passes the state checks
                // and retries setup.
                client.a_4 = 0;
                e.b.a.b.a.a("BillingClient", "Billing service unavailable on device.");
                setupResult = e.b.a.a.r_2.b;
            }
        }
        stateListener.a(setupResult);
    }
    
    public SubscriptionManager() {
        super();
    }
}
