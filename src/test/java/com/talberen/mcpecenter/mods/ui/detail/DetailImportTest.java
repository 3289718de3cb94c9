/*
 * Checks what the install button does for each item type once the item's file is already on disk.
 * placeDownload copies the server's file into place, and install registers host packages that have
 * a launcher activity. Each test opens the item, clicks install, which requires the install label,
 * confirms the dialogs, and then inspects the started intents and any pack file built. Add-ons,
 * maps, skins and texture packs open in the GAME package through ACTION_VIEW on a content URI. A
 * mod goes to the launcher package, its pack first and then its script.
 */
package com.talberen.mcpecenter.mods.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.model.catalog.Item;
import app.paths.StoragePaths;
import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The install button of the detail screen, by type, once the item's file is on disk. */
@RunWith(RobolectricTestRunner.class)
public class DetailImportTest extends DetailTestSupport {
    /**
     * Package name of the host game; each test gives install its own version code.
     */
    private static final String GAME = "com.mojang.minecraftpe";

    private void clickInstall(DetailActivity activity) {
        // Requiring the install label first proves the file was seen as already downloaded, so
        // this click installs instead of downloading.
        assertEquals(activity.getString(R.string.install), text(activity, R.id.btnDownload));
        view(activity, R.id.btnDownload).performClick();
        settle();
    }

    /** The intent that opens the file in the game: the game's launcher, ACTION_VIEW on the file's content URI. */
    private void assertOpenedInGame(String path) {
        Intent intent = nextStarted();
        assertEquals(GAME, intent.getComponent().getPackageName());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/octet-stream", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        // The path is passed as the failure message, so a failed check shows the path that was
        // actually sent.
        assertTrue(intent.getData().getPath(), intent.getData().getPath().endsWith(path));
    }

    private static List<String> entries(File zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(file.entries())) {
                names.add(entry.getName());
            }
        }
        // Sorted so the comparison does not depend on the order in which the entries were written.
        Collections.sort(names);
        return names;
    }

    @Test
    public void addOnSavedFromAnAddonUrlOpensInTheGame() throws Exception {
        install(GAME, 870160000);
        Item addOn = fromServer(1, 0);
        // The URL ends in .addon while the file on disk is the .mcaddon one; the install must
        // still find and open that file.
        addOn.fileUrl = "http://files.example.org/v1.2/castle_builder.addon";
        placeDownload("addons", "castle_builder.mcaddon");
        DetailActivity activity = open(addOn);

        clickInstall(activity);
        clickInDialog(R.id.btnYes);

        assertOpenedInGame("addons/castle_builder.mcaddon");
    }

    @Test
    public void addOnAsksForAnUpdateOfAnOldGameAndForTheGameWhenMissing() throws Exception {
        placeDownload("addons", "castle_builder.mcaddon");
        DetailActivity activity = open(fromServer(1, 0));
        clickInstall(activity);
        // With no game package installed, install goes straight to the game's market page, with no
        // dialog to confirm.
        assertEquals(Uri.parse("market://details?id=" + GAME), nextStarted().getData());

        // Version code 870159999 is one below the 870160000 used in the passing tests. The app
        // treats it as too old, so confirming opens the market page again.
        install(GAME, 870159999);
        clickInstall(activity);
        clickInDialog(R.id.btnYes);
        assertEquals(Uri.parse("market://details?id=" + GAME), nextStarted().getData());
    }

    @Test
    public void modGoesToBlockLauncherWithItsScript() throws Exception {
        String launcher = "net.zhuoweizhang.mcpelauncher.pro";
        install(launcher, 1);
        placeDownload("mods", "flying_cars.zip");
        placeDownload("mods", "flying_cars.js");
        DetailActivity activity = open(fromServer(2, 0));

        // The app sends one Intent object twice (the pack, then the script): the pack is seen when it starts.
        Instrumentation.ActivityMonitor pack = InstrumentationRegistry.getInstrumentation().addMonitor(
                new IntentFilter("net.zhuoweizhang.mcpelauncher.action.SET_TEXTUREPACK", "application/zip"), null, false);

        clickInstall(activity);
        // Picks the launcher route in the first dialog, then confirms in the next one.
        clickInDialog(R.id.btnGoBlockLauncher);
        clickInDialog(R.id.btnYes);

        assertEquals(1, pack.getHits());
        Intent script = nextStarted();
        assertEquals("net.zhuoweizhang.mcpelauncher.action.IMPORT_SCRIPT", script.getAction());
        assertEquals("text/plain", script.getType());
        assertTrue(script.getData().getPath().endsWith("mods/flying_cars.js"));
        assertEquals(launcher, script.getComponent().getPackageName());
        assertEquals("net.zhuoweizhang.mcpelauncher.api.ImportScriptActivity", script.getComponent().getClassName());
        // The intent started between the script and the launcher is skipped unchecked; the last
        // one must be the Main activity that install registered.
        nextStarted();
        assertEquals(launcher + ".Main", nextStarted().getComponent().getClassName());
    }

    @Test
    public void mapIsPackedFromItsOwnFolderAsMcworld() throws Exception {
        install(GAME, 870160000);
        // A level.dat left in another map's folder must not end up in this map's world. The entry
        // list below shows that only sky_island's own folder is packed.
        File earlier = new File(StoragePaths.pamobilePath + "maps/stone_city", "level.dat");
        earlier.getParentFile().mkdirs();
        Files.write(earlier.toPath(), "stone".getBytes(StandardCharsets.UTF_8));
        placeDownload("maps", "sky_island.zip");
        DetailActivity activity = open(fromServer(3, 0));

        clickInstall(activity);
        clickInDialog(R.id.btnYes);

        File world = new File(StoragePaths.pamobilePath + "maps/sky_island", "sky_island.mcworld");
        assertEquals(List.of("level.dat", "levelname.txt"), entries(world));
        assertOpenedInGame("maps/sky_island/sky_island.mcworld");
    }

    @Test
    public void skinSetNowIsPackedAsMcpackAndOpened() throws Exception {
        install(GAME, 870160000);
        // The skin install runs with the mojangPath folder already created.
        new File(StoragePaths.mojangPath).mkdirs();
        placeDownload("skins", "knight_skin.png");
        DetailActivity activity = open(fromServer(4, 0));

        clickInstall(activity);
        clickInDialog(R.id.btnYes);

        File pack = new File(StoragePaths.pamobilePath + "skins", "knight_skin.mcpack");
        // The pack holds one folder named after the skin, with the image, a manifest and a skins
        // list.
        assertEquals(List.of("knight_skin/knight_skin.png", "knight_skin/manifest.json", "knight_skin/skins.json"), entries(pack));
        assertOpenedInGame("skins/knight_skin.mcpack");
    }

    @Test
    public void texturePackIsRepackedAsMcpack() throws Exception {
        install(GAME, 870160000);
        placeDownload("resources", "faithful_lite.zip");
        DetailActivity activity = open(fromServer(5, 0));

        clickInstall(activity);
        clickInDialog(R.id.btnYes);

        File pack = new File(StoragePaths.pamobilePath + "resources/faithful_lite", "faithful_lite.mcpack");
        // The repacked texture pack holds just a manifest entry.
        assertEquals(List.of("manifest.json"), entries(pack));
        assertOpenedInGame("resources/faithful_lite/faithful_lite.mcpack");
    }
}
