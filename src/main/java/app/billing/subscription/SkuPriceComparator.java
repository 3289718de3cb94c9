package app.billing.subscription;

public final class SkuPriceComparator<T>   implements java.util.Comparator {
    public static final app.billing.subscription.SkuPriceComparator INSTANCE = new SkuPriceComparator<>();
    
    @java.lang.Override()
    public final int compare(java.lang.Object p0, java.lang.Object p1) {
        com.android.billingclient.api.SkuDetails skuDetails = (com.android.billingclient.api.SkuDetails) p0;
        com.android.billingclient.api.SkuDetails skuDetails2 = (com.android.billingclient.api.SkuDetails) p1;
        long optLong = skuDetails.getPriceAmountMicros();
        return optLong > skuDetails2.getPriceAmountMicros() ? 1 : -1;
    }
    
    public SkuPriceComparator() {
        super();
    }
}
