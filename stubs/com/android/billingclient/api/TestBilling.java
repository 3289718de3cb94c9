// Stand-in for the Play Billing Library (com.android.billingclient.api), which no package registry
// serves. This class is not part of the library: it holds the switches by which a test, and only a
// test, makes the stand-in report a purchase. The app's code never calls it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class TestBilling {
    private static final List<String> owned = new ArrayList<>();
    private static boolean approveNext;

    private TestBilling() {}

    /** From now on the account owns this product: queryPurchases lists it. */
    public static synchronized void ownSubscription(String sku) {
        if (!owned.contains(sku)) {
            owned.add(sku);
        }
    }

    /** The next launchBillingFlow ends with a purchase of its product instead of a cancel. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /** Back to the start: nothing owned, nothing approved. */
    public static synchronized void reset() {
        owned.clear();
        approveNext = false;
    }

    static synchronized List<String> ownedSkus() {
        return new ArrayList<>(owned);
    }

    /** Uses up an approval: the product is then owned. */
    static synchronized boolean takeApproval(String sku) {
        if (!approveNext) {
            return false;
        }
        approveNext = false;
        ownSubscription(sku);
        return true;
    }
}
