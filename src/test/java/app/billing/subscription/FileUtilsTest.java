/*
 * Checks how FileUtils names a saved file from its url and in which folder it looks for a download
 * of a given type.
 */
package app.billing.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.paths.StoragePaths;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileUtilsTest {

    @Test
    public void savedNameIsTheLastSegmentWithAddonAsMcaddon() {
        // The name is the last path segment; ".addon" becomes ".mcaddon", other extensions stay,
        // and dots in earlier segments are ignored.
        assertEquals("castle.mcaddon", FileUtils.getFileName("http://127.0.0.1:8080/files/castle.addon"));
        assertEquals("pack.zip", FileUtils.getFileName("http://cdn.example.org/files/pack.zip"));
        assertEquals("skin.mcpack", FileUtils.getFileName("http://files.host.net/a.b/skin.mcpack"));
    }

    @Test
    public void downloadedFileIsLookedUpInTheFolderOfItsType() throws Exception {
        File skins = new File(StoragePaths.pamobilePath, "skins");
        skins.mkdirs();
        new File(skins, "steve.png").createNewFile();
        // Type "4" finds the file in the skins folder; type "5" looks elsewhere, so the same name
        // is not found.
        assertTrue(FileUtils.isDownloaded("http://127.0.0.1/files/steve.png", "4"));
        assertFalse(FileUtils.isDownloaded("http://127.0.0.1/files/steve.png", "5"));
    }
}
