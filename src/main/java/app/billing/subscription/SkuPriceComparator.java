/*
 * Raw comparator that orders SkuDetails by their price in micros and is shared through the
 * INSTANCE field; both arguments must be SkuDetails or the casts throw ClassCastException.
 */
package app.billing.subscription;

public final class SkuPriceComparator<T>   implements java.util.Comparator {
    public static final app.billing.subscription.SkuPriceComparator INSTANCE = new SkuPriceComparator<>();
    
    @java.lang.Override()
    public final int compare(java.lang.Object first, java.lang.Object second) {
        com.android.billingclient.api.SkuDetails firstSku = (com.android.billingclient.api.SkuDetails) first;
        com.android.billingclient.api.SkuDetails secondSku = (com.android.billingclient.api.SkuDetails) second;
        long firstPrice = firstSku.getPriceAmountMicros();
        // Example: 990000 against 4990000 micros gives -1, so cheaper SKUs sort first.
        return firstPrice > secondSku.getPriceAmountMicros() ? 1 : -1;
    }
    
    public SkuPriceComparator() {
        super();
    }
}
