/*
 * Checks the download manager screen. setUp takes the repository from the main activity's view
 * model, so items marked here are the ones the screen reads, and fetches the map list from the
 * catalogue server. download imitates a finished download: it writes the item's file under the
 * maps folder of the storage path and marks the item downloaded. The tests show that the screen
 * lists a downloaded item only while its file is still on disk.
 */
package app.ui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.subscription.FileUtils;
import app.item.repository.ItemRepository;
import app.menu.ItemMenuType;
import app.model.catalog.Item;
import app.paths.StoragePaths;
import app.ui.MainScreenDriver;
import com.fxc.minecraftpe.mcpe.modmaster.R;
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerFragmentTest {
    @Rule
    public final MainScreenDriver screen = new MainScreenDriver();
    private ItemRepository repository;
    private List<Item> maps;

    @Before
    public void setUp() throws Exception {
        repository = screen.activity().viewModel.getRepository();
        // A blocking request for the server's list; the tests use its first three items.
        maps = repository.remoteDataSource.apiService.getItemByType(10, 1, 3).blockingGet().items;
    }

    /** Saves the item's file where downloads of maps go and marks it downloaded, as a download does. */
    private File download(Item item) {
        // The file name is derived from fileUrl by FileUtils, so the file lies where a download of
        // this map would put it.
        File file = new File(new File(StoragePaths.pamobilePath, "maps"), FileUtils.getFileName(item.fileUrl));
        // Creates the maps folder on first use; the result is not checked because the folder may
        // already exist.
        file.getParentFile().mkdirs();
        // blockingSubscribe waits until the whole file is written before the item is marked
        // downloaded.
        repository.downloadFile(item.fileUrl, file).blockingSubscribe();
        repository.downloadItem(item);
        return file;
    }

    @Test
    public void listsOnlyTheDownloadWhoseFileIsLeftAndItsRowOpensTheDetailScreen() throws Exception {
        download(maps.get(0));
        // The second map is downloaded and then its file is deleted; delete returning true
        // confirms the file had been written.
        assertTrue(download(maps.get(1)).delete());

        ManagerFragment manager = (ManagerFragment) screen.open(ItemMenuType.MANAGER);

        // Only the first map is listed, because the second one's file is gone.
        assertEquals(1, manager.items.size());
        assertEquals(maps.get(0).itemId, manager.items.get(0).item.itemId);
        assertEquals(View.GONE, manager.getView().findViewById(R.id.tvNoDownload).getVisibility());
        RecyclerView rvManager = manager.getView().findViewById(R.id.rvManager);
        // Tapping the row starts DetailActivity with that item as its extra.
        rvManager.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.idle();
        Intent opened = shadowOf(screen.activity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(maps.get(0).itemId, ((Item) opened.getParcelableExtra(DetailActivity.EXTRA_ITEM)).itemId);
    }

    @Test
    public void anItemWhoseFileIsGoneIsNotListedAndTheNoDownloadTextShows() {
        // Marked downloaded with no file written, so nothing on disk backs this item.
        repository.downloadItem(maps.get(2));

        ManagerFragment manager = (ManagerFragment) screen.open(ItemMenuType.MANAGER);

        assertEquals(0, manager.items.size());
        assertEquals(View.VISIBLE, manager.getView().findViewById(R.id.tvNoDownload).getVisibility());
    }
}
