/*
 * Opens the FAQ screen from the drawer and compares it with fab.json read directly, so the
 * expected row count and first question come from the same file the screen loads. It then taps the
 * floating button and checks that the started chooser wraps a plain-text send intent addressed to
 * the app's email string, with the question subject.
 */
package app.question;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.menu.ItemMenuType;
import app.ui.MainScreenDriver;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionFragmentTest {
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver();

    @Test
    public void listsTheFaqAssetAndTheButtonOffersTheFeedbackEmail() throws Exception {
        // Reading the asset here keeps the expected values in step with the file instead of fixed
        // in the test.
        JsonArray faq = new JsonParser().parse(new InputStreamReader(
                screen.activity().getAssets().open("fab.json"), "UTF-8")).getAsJsonArray();

        QuestionFragment fragment = (QuestionFragment) screen.open(ItemMenuType.QUESTION);
        RecyclerView rvQuestion = fragment.getView().findViewById(R.id.rvQuestion);
        // The list fills asynchronously, so the test waits until the adapter has rows before it
        // reads them.
        screen.waitUntil(() -> rvQuestion.getAdapter().getItemCount() > 0);

        assertEquals(faq.size(), rvQuestion.getAdapter().getItemCount());
        View row = rvQuestion.findViewHolderForAdapterPosition(0).itemView;
        String question = faq.get(0).getAsJsonObject().get("question").getAsString();
        assertEquals(question, ((TextView) row.findViewById(R.id.tvQuestion)).getText().toString());
        // Once rows are shown, both the no-data text and the loading indicator must be hidden.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.loadingEvent).getVisibility());

        fragment.getView().findViewById(R.id.fabQuestion).performClick();
        // Robolectric records started activities instead of launching them; the next one recorded
        // is the chooser from the button.
        Intent chooser = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("text/plain", email.getType());
        assertArrayEquals(new String[] {screen.activity().getString(R.string.email)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(screen.activity().getString(R.string.question_email_subject),
                email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
