/*
 * Checks that connecting the billing client sets the premium flag from whatever purchases
 * TestBilling reports at that moment.
 */
package app.billing.subscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.TestBilling;
import com.talberen.mcpecenter.mods.utils.Pref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionClientTest {

    @After
    public void tearDown() {
        // Clears the owned subscription so it cannot carry into another test.
        TestBilling.reset();
    }

    private static void connect() {
        SubscriptionClient.getInstance().initBillingClient(RuntimeEnvironment.getApplication());
        // Idling runs the connection callbacks posted to the main looper, so the flag is set
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void premiumFollowsThePurchasesTheStoreReportsOnConnecting() {
        TestBilling.ownSubscription("download_1_week");
        connect();
        assertTrue(Pref.INSTANCE.isPremium());

        // Connecting again with nothing owned must clear the flag the first connection set.
        TestBilling.reset();
        connect();
        assertFalse(Pref.INSTANCE.isPremium());
    }
}
