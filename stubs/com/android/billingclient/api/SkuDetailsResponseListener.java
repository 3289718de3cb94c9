// Stand-in for the Play Billing Library (com.android.billingclient.api), which no package registry
// serves. Written from the project's callers; only the members they use.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
