package app.billing.subscription;

public final class SkuPriceComparator<T>   implements java.util.Comparator {
    public static final app.billing.subscription.SkuPriceComparator INSTANCE = new SkuPriceComparator<>();
    
    @java.lang.Override()
    public final int compare(java.lang.Object p0, java.lang.Object p1) {
        e.b.a.a.h skuDetails = (e.b.a.a.h) p0;
        e.b.a.a.h skuDetails2 = (e.b.a.a.h) p1;
        long optLong = skuDetails.b.optLong("price_amount_micros");
        return optLong > skuDetails2.b.optLong("price_amount_micros") ? 1 : -1;
    }
    
    public SkuPriceComparator() {
        super();
    }
}
