package app.ui.billing;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.billing.subscription.EventBus;
import app.billing.subscription.SubscriptionClient;
import app.events.SkusEvent;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * The subscription screen's model (AppComponent keys it for SubscriptionActivity): the plans the
 * store sells, cheapest first.
 */
public final class BillingViewModel extends BaseViewModel {
    public final MutableLiveData<List<SkuDetails>> skus = new MutableLiveData<>();

    /** Gives the plans SubscriptionClient already holds, then each list the store sends later. */
    public final void loadSkus() {
        skus.setValue(SubscriptionClient.getInstance().skuDetailsList);
        addDisposable(EventBus.eventsOfType(SkusEvent.class).subscribe(event -> skus.setValue(event.skus)));
    }
}
