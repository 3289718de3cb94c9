/*
 * Robolectric test that choosing a language on the language screen renames the entries in the
 * navigation drawer. choose() opens the screen through the MainScreenDriver rule, waits for its
 * six rows, clicks the row whose text matches and lets the main looper settle. The test then reads
 * the stored language code and the drawer labels.
 */
package ui.language;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.menu.ItemMenuType;
import app.ui.MainScreenDriver;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.utils.Pref;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver();

    /** Opens the language screen and taps the row with this name. */
    private void choose(String name) throws Exception {
        LanguageFragment fragment = (LanguageFragment) screen.open(ItemMenuType.LANGUAGE);
        RecyclerView rvLanguage = fragment.getView().findViewById(R.id.rvLanguage);
        // Rows are looked up only after the adapter holds all six, which is the number the loop
        // below scans.
        screen.waitUntil(() -> rvLanguage.getAdapter().getItemCount() == 6);
        for (int i = 0; i < 6; i++) {
            View row = rvLanguage.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tvLanguage)).getText().toString().equals(name)) {
                row.performClick();
                screen.idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private String drawerText(ItemMenuType type) {
        return ((TextView) screen.drawerRow(type).findViewById(R.id.tvNavText)).getText().toString();
    }

    @Test
    public void aChosenLanguageShowsTheDrawerEntriesInItAndTheFirstBringsThemBack() throws Exception {
        choose("Español");
        assertEquals("es", Pref.INSTANCE.getLanguage());
        assertEquals("Gestor", drawerText(ItemMenuType.MANAGER));
        assertEquals("Idioma", drawerText(ItemMenuType.LANGUAGE));

        // Switching back checks that the labels follow the latest choice, not only the first one.
        choose("English");
        assertEquals("Manager", drawerText(ItemMenuType.MANAGER));
        assertEquals("Language", drawerText(ItemMenuType.LANGUAGE));
    }
}
