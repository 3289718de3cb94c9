/*
 * Robolectric tests of the subscription screen, using a billing client that posts its answers to
 * the main looper. Each test records the PurchaseEvents sent through EventBus and opens the screen
 * with open(). It may pick a plan and press buy with buyPlan(), then checks the plan texts, the
 * chosen product, the premium flag and the recorded events. TestBilling decides whether a purchase
 * goes through.
 */
package com.talberen.mcpecenter.mods.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.billing.subscription.EventBus;
import app.billing.subscription.SubscriptionClient;
import app.events.PurchaseEvent;

import com.android.billingclient.api.TestBilling;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.utils.Pref;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private final List<PurchaseEvent> purchases = new ArrayList<>();
    private Disposable listening;

    @Before
    public void listenForPurchases() {
        // The subscription is made before each test so that any purchase made during the test is
        // counted. tearDown disposes it, so events never reach the list of a test that has
        // finished.
        listening = EventBus.eventsOfType(PurchaseEvent.class).subscribe(purchases::add);
    }

    @After
    public void tearDown() {
        listening.dispose();
        TestBilling.reset();
    }

    /** Opens the screen once the application's billing connection has answered. */
    private static SubscriptionActivity open() {
        // The first idle runs the setup answer that startConnection posted, so billing is ready
        // before the activity is built. The second idle delivers the answers posted while the
        // activity was set up, such as the product details.
        shadowOf(Looper.getMainLooper()).idle();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void buyPlan(SubscriptionActivity activity, int planView) {
        activity.findViewById(planView).performClick();
        activity.findViewById(R.id.btnBuy).performClick();
        // The purchase result is posted to the main looper, so nothing changes until this idle
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(SubscriptionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheThreePlansCheapestFirst() {
        SubscriptionActivity activity = open();
        // Each plan shows the product's title, a line break and then its price, in the store's
        // catalogue order: week, month, year.
        assertEquals("No ads for a week\n$0.99", text(activity, R.id.plan1));
        assertEquals("No ads for a month\n$2.99", text(activity, R.id.plan2));
        assertEquals("No ads for a year\n$19.99", text(activity, R.id.plan3));
    }

    @Test
    public void buyingWithoutTheStoresApprovalLeavesTheAppUnpaid() {
        SubscriptionActivity activity = open();
        buyPlan(activity, R.id.plan2);
        assertEquals("download_1_month", activity.skuDetails.getSku());
        assertFalse(Pref.INSTANCE.isPremium());
        // Without an approval the purchase ends as cancelled by the user, so premium stays off and
        // no PurchaseEvent is recorded.
        assertTrue(purchases.isEmpty());
    }

    @Test
    public void aPurchaseTheTestApprovesBuysTheChosenPlanAndTurnsPremiumOn() {
        // The approval must be given before the purchase is launched, because launchBillingFlow
        // takes it at that moment.
        TestBilling.approveNextPurchase();
        SubscriptionActivity activity = open();
        buyPlan(activity, R.id.plan3);
        assertEquals("download_1_year", SubscriptionClient.getInstance().billingClient
                .queryPurchases("subs").getPurchasesList().get(0).getSku());
        assertTrue(Pref.INSTANCE.isPremium());
        assertEquals(1, purchases.size());
    }
}
