/*
 * Keeps one shared billing manager that connects a billing client and, once setup succeeds,
 * refreshes the stored subscription flag and asks for details of three subscription SKUs. connect
 * builds the client with PurchaseListener.INSTANCE and stores it in billingClient. It wraps the
 * follow-up work in an anonymous state listener, then runs setup inline. Setup either reports a
 * result to that listener at once or binds to the com.android.vending billing service; after a
 * successful bind, the listener is reached only through the connection object kept in client.i.
 * Both follow-up queries read billingClient back, so connect must run before anything here uses
 * that field.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.talberen.mcpecenter.mods.utils.Pref;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingManager {

  /**
   * Creates the shared instance on the first call and returns the same object on every later call.
   */
  public static final BillingManager getInstance() {
    if (instance == null) {
      instance = new BillingManager();
    }
    return instance;
  }

  public static BillingManager instance;

  public BillingManager() {
  }

  /**
   * Set by connect and null before it, which is why the setup callback checks it before each
   * query.
   */
  public e.b.a.a.a billingClient;

  public List<e.b.a.a.h> skuDetails = new ArrayList<>();

  /**
   * The three subscription SKU ids whose details are requested after setup; each request gets its
   * own copy of this list.
   */
  public List<String> subscriptionSkus = o.j.a.a(new String[]{"download_1_year", "download_1_month", "download_1_week"});

  /**
   * Connect the billing client
   */
  public final void connect(Context context) {
    // Rejects a null context before any client or listener is built.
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
    // The new client is stored in billingClient before setup starts, so the setup callback can
    // read it back.
    e.b.a.a.b client = new e.b.a.a.b(null, true, 0, context, listener, 0);
    billingClient = client;
    e.b.a.a.c clientStateListener = new e.b.a.a.c() {
      @Override
      public void a(e.b.a.a.e_2 billingResult) {
        // Only a result whose a field is 0 runs the follow-up queries; any other value leaves the
        // stored flag and the SKU details untouched.
        if (billingResult.a == 0) {

          e.b.a.a.a billingClient = BillingManager.this.billingClient;
          if (billingClient != null) {

            // Query the active subscriptions
            e.b.a.a.b impl = (e.b.a.a.b) billingClient;
            e.b.a.a.f.a data;
            // When impl.a() is false the query is not attempted, and the result carries r_2.l with
            // a null list, which counts as no purchases below.
            if (!impl.a()) {
              data = new e.b.a.a.f.a(e.b.a.a.r_2.l, null);
            } else if (TextUtils.isEmpty("subs")) {
              e.b.a.b.a.b("BillingClient", "Please provide a valid SKU type.");
              data = new e.b.a.a.f.a(e.b.a.a.r_2.f, null);
            } else {
              // Runs the "subs" query through impl.a and blocks this callback for at most 5000 ms.
              // A timeout or cancellation gives r_2.m, and any other failure gives r_2.h, both
              // with a null list.
              Future<?> future = impl.a(new e.b.a.a.l_2(impl, "subs"), 5000L, null);
              try {
                data = (e.b.a.a.f.a) future.get(5000L, TimeUnit.MILLISECONDS);
              } catch (TimeoutException | CancellationException timeoutException) {
                data = new e.b.a.a.f.a(e.b.a.a.r_2.m, null);
              } catch (Exception exception) {
                data = new e.b.a.a.f.a(e.b.a.a.r_2.h, null);
              }
            }

            // Every failure branch above leaves this list null.
            final List<e.b.a.a.f> purchases = data.a;

            Pref pref = Pref.INSTANCE;

            // True only if at least one "subs" purchase came back. A failed or timed-out query
            // writes false, so a query error also clears a subscription flag stored earlier.
            boolean hasPurchases = purchases != null && purchases.size() > 0;

            Pref.subscribedDelegate.setValue(pref, Pref.delegatedProperties[2], hasPurchases);
          }

          BillingManager manager = BillingManager.this;
          e.b.a.a.a billing = manager.billingClient;
          if (billing != null) {
            // Query the details of the subscription SKUs
            List<String> skus = manager.subscriptionSkus;
            ArrayList<String> skusList = new ArrayList<>(skus);
            // This listener receives the SKU details outcome for this manager, including the
            // failure result reported directly below.
            e.b.a.a.i listener = new BillingUpdateListener(manager);
            e.b.a.a.b impl = (e.b.a.a.b) billing;
            e.b.a.a.e_2 result;
            if (!impl.a()) {
              result = e.b.a.a.r_2.l;
            } else if (TextUtils.isEmpty("subs")) {
              e.b.a.b.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
              result = e.b.a.a.r_2.f;
            } else {
              // Queues the details request with a 30000 ms limit; a non-null return ends this
              // callback without calling the listener below.
              if (impl.a(new e.b.a.a.v(impl, "subs", skusList, null, listener), 30000L, new e.b.a.a.x(listener))
                  != null) {
                return;
              }
              int state = impl.a_4;
              // When the request could not be queued, impl.a_4 picks the result: state 0 or 3
              // gives r_2.l, and any other state gives r_2.h.
              result = state != 0 && state != 3 ? e.b.a.a.r_2.h : e.b.a.a.r_2.l;
            }
            listener.a(result, null);
          }
        }
      }

      @Override
      public void a() {
      }
    };

    // Start the connection to the billing service
    e.b.a.a.e_2 setupResult;
    // When client.a() is true, setup is skipped and r_2.k is handed to the listener at the end.
    if (client.a()) {
      e.b.a.b.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
      setupResult = e.b.a.a.r_2.k;
    } else {
      // As the log messages show, state 1 means a setup is already running and state 3 a closed
      // client; any other value lets setup proceed.
      int state = client.a_4;
      if (state == 1) {
        e.b.a.b.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
        setupResult = e.b.a.a.r_2.c;
      } else if (state == 3) {
        e.b.a.b.a.b("BillingClient",
            "Client was already closed and can't be reused. Please create another instance.");
        setupResult = e.b.a.a.r_2.l;
      } else {
        // Marks setup as in progress; the state is reset to 0 further down if no bind happens.
        client.a_4 = 1;
        e.b.a.a.t broadcastManager = client.d;
        e.b.a.a.u receiver = broadcastManager.b;
        Context receiverContext = broadcastManager.a;
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // receiver.b stops the purchases-updated receiver from being registered a second time when
        // connect runs again.
        if (!receiver.b) {
          receiverContext.registerReceiver(receiver.c.b, filter);
          receiver.b = true;
        }
        e.b.a.b.a.a("BillingClient", "Starting in-app billing setup.");
        client.i = client.new a(clientStateListener, null);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Looks for a service that answers the bind action inside com.android.vending; only the
        // first match is used.
        List<ResolveInfo> services = client.e_3.getPackageManager().queryIntentServices(intent, 0);
        if (services != null && !services.isEmpty()) {
          ServiceInfo serviceInfo = services.get(0).serviceInfo;
          if (serviceInfo != null) {
            String packageName = serviceInfo.packageName;
            String name = serviceInfo.name;
            String message;
            // A bind is attempted only when the resolved service belongs to com.android.vending
            // and has a class name.
            if ("com.android.vending".equals(packageName) && name != null) {
              ComponentName componentName = new ComponentName(packageName, name);
              Intent bindIntent = new Intent(intent);
              bindIntent.setComponent(componentName);
              bindIntent.putExtra("playBillingLibraryVersion", client.b);
              // On a successful bind, connect returns without calling the listener, leaving the
              // setup result to the connection object in client.i.
              if (client.e_3.bindService(bindIntent, client.i, 1)) {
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
        // Every path that did not bind ends here: no matching service, null service info, wrong
        // package or a refused bind. Each of them resets the state to 0 and reports r_2.b.
        client.a_4 = 0;
        e.b.a.b.a.a("BillingClient", "Billing service unavailable on device.");
        setupResult = e.b.a.a.r_2.b;
      }
    }
    // Sends the immediate setup result through the same listener code, so the a == 0 check there
    // decides whether the follow-up queries run.
    clientStateListener.a(setupResult);
  }

}
