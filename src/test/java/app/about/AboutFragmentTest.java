/*
 * Opens the About screen through the main-screen driver and checks that the special-thanks title
 * and text come out as rendered markup, not raw tags.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;
import app.menu.ItemMenuType;
import app.ui.MainScreenDriver;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver();

    @Test
    public void showsTheSpecialThanksAsHtml() {
        // The driver opens the drawer entry and returns the fragment it shows, so this cast holds
        // only while ABOUT leads to AboutFragment.
        AboutFragment fragment = (AboutFragment) screen.open(ItemMenuType.ABOUT);
        TextView title = fragment.getView().findViewById(R.id.txvThankTitle);
        TextView content = fragment.getView().findViewById(R.id.tvThankContent);

        // The markup is applied, not shown: the title is bold, the line breaks are real ones.
        assertEquals("Special thanks", title.getText().toString());
        // A bold span is proof the title's markup was parsed; spans[0] throws if the title has no
        // span at all.
        StyleSpan[] spans = ((Spanned) title.getText()).getSpans(0, title.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertTrue(content.getText().toString().startsWith("To every creator"));
        assertTrue(content.getText().toString().contains("\n"));
        // A real newline and no literal "<br" text together show the break tags became line
        // breaks.
        assertFalse(content.getText().toString().contains("<br"));
    }
}
