/*
 * Opens the submit screen from the drawer, taps its button and checks that the started chooser
 * wraps a plain-text send intent whose address, subject and body all match string resources.
 * Comparing against getString keeps the test independent of the wording.
 */
package app.ui.submit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.menu.ItemMenuType;
import app.ui.MainScreenDriver;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitFragmentTest {
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver();

    @Test
    public void theButtonOffersTheSubmitEmail() {
        SubmitFragment fragment = (SubmitFragment) screen.open(ItemMenuType.SUBMIT_YOUR_WORD);
        fragment.getView().findViewById(R.id.btnSubmit).performClick();

        // The chooser is the next activity Robolectric recorded from the click, and the email
        // intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("text/plain", email.getType());
        assertArrayEquals(new String[] {screen.activity().getString(R.string.email)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(screen.activity().getString(R.string.submit_email_subject),
                email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(screen.activity().getString(R.string.submit_email_content),
                email.getStringExtra(Intent.EXTRA_TEXT));
    }
}
