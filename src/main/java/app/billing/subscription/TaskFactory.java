/*
 * Builds a download task for a catalog Item. createTask$default first fills in defaults for each
 * argument whose bit is set in defaultsMask, null-checks the arguments, then makes sure the games
 * folder, the content root and the item's type folder exist. It derives the saved file name from
 * the item's url, with ".addon" renamed to ".mcaddon", and hands the url, name, folder path and
 * all settings to k.a.a.a.x0.m.j1.a.a, returning its f0 result.
 */
package app.billing.subscription;

import app.model.catalog.Item;
import app.paths.StoragePaths;
import e.f.b.a.f.a.e82;

import java.io.File;
import java.util.Map;

import n.a.a.e.e0;
import n.a.a.e.f0;
import n.a.a.e.r0;

import zlc.season.rxdownload4.request.RequestImpl;

public final class TaskFactory {
    public static final TaskFactory INSTANCE = new TaskFactory();

    /**
     * Bit value 1 has no default, so item is always required; e.g. defaultsMask 12 (4 | 8) resets
     * only concurrency to 3 and chunkSize to 5242880, keeping the passed header and the rest.
     */
    public static f0 createTask$default(TaskFactory taskFactory, Item item, Map header, int concurrency, long chunkSize,
            n.a.a.d.b dispatcher, n.a.a.k.b validator, n.a.a.h.c storage, n.a.a.g.a request, n.a.a.l.a watcher,
            n.a.a.e.i notificationCreator, r0 recorder, e0 taskLimitation, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default value
        if ((defaultsMask & 2) != 0) {
            header = n.a.a.c.b_4;
        }
        if ((defaultsMask & 4) != 0) {
            concurrency = 3;
        }
        if ((defaultsMask & 8) != 0) {
            // 5242880 bytes = 5 × 1024 × 1024, a 5 MiB chunk.
            chunkSize = 5242880L;
        }
        if ((defaultsMask & 16) != 0) {
            dispatcher = n.a.a.d.a.a_4;
        }
        if ((defaultsMask & 32) != 0) {
            validator = n.a.a.k.a.a_4;
        }
        if ((defaultsMask & 64) != 0) {
            storage = n.a.a.h.b.d;
        }
        if ((defaultsMask & 128) != 0) {
            request = RequestImpl.b_4;
        }
        if ((defaultsMask & 256) != 0) {
            watcher = n.a.a.l.b.c;
        }
        if ((defaultsMask & 512) != 0) {
            notificationCreator = n.a.a.e.e_2.a;
        }
        if ((defaultsMask & 1024) != 0) {
            recorder = n.a.a.e.f.a;
        }
        if ((defaultsMask & 2048) != 0) {
            taskLimitation = n.a.a.e.a.e.a(3);
        }
        // Defaults are applied before these checks, so a null argument passes only when its mask
        // bit supplies a replacement.
        if (taskFactory == null) {
            throw null;
        }
        if (item == null) {
            k.y.c.i.a("item");
            throw null;
        }
        if (header == null) {
            k.y.c.i.a("header");
            throw null;
        }
        if (dispatcher == null) {
            k.y.c.i.a("dispatcher");
            throw null;
        }
        if (validator == null) {
            k.y.c.i.a("validator");
            throw null;
        }
        if (storage == null) {
            k.y.c.i.a("storage");
            throw null;
        }
        if (request == null) {
            k.y.c.i.a("request");
            throw null;
        }
        if (watcher == null) {
            k.y.c.i.a("watcher");
            throw null;
        }
        if (notificationCreator == null) {
            k.y.c.i.a("notificationCreator");
            throw null;
        }
        if (recorder == null) {
            k.y.c.i.a("recorder");
            throw null;
        }
        if (taskLimitation == null) {
            k.y.c.i.a("taskLimitation");
            throw null;
        }
        File file = new File(StoragePaths.INSTANCE.gamesPath);
        // A missing path is never a directory, so this test comes down to !exists(); mkdir makes
        // only the last level, so the parents of gamesPath and contentRootPath must already exist.
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }
        File contentRoot = new File(StoragePaths.INSTANCE.contentRootPath);
        if (!contentRoot.exists() && !contentRoot.isDirectory()) {
            contentRoot.mkdir();
        }
        String typeId = item.typeId;
        if (typeId == null) {
            k.y.c.i.a("typeId");
            throw null;
        }
        File folderItem = null;
        // Switches on hashCode first: a one-character string hashes to its char code, so "1" is 49
        // through "6" at 54, and equals then confirms the match. The folder names match
        // FileUtils.isDownloaded's table but sit under contentRootPath.
        switch (typeId.hashCode()) {
            case 49:
                if (typeId.equals("1")) {
                    folderItem = new File(contentRoot, "addons");
                    break;
                }
                break;
            case 50:
                if (typeId.equals("2")) {
                    folderItem = new File(contentRoot, "mods");
                    break;
                }
                break;
            case 51:
                if (typeId.equals("3")) {
                    folderItem = new File(contentRoot, "maps");
                    break;
                }
                break;
            case 52:
                if (typeId.equals("4")) {
                    folderItem = new File(contentRoot, "skins");
                    break;
                }
                break;
            case 53:
                if (typeId.equals("5")) {
                    folderItem = new File(contentRoot, "resources");
                    break;
                }
                break;
            case 54:
                if (typeId.equals("6")) {
                    folderItem = new File(contentRoot, "seeds");
                    break;
                }
                break;
        }
        // Any other typeId, including empty, leaves folderItem unset and gets this fallback folder.
        if (folderItem == null) {
            folderItem = new File(contentRoot, "");
        }
        if (!folderItem.exists() && !folderItem.isDirectory()) {
            folderItem.mkdir();
        }
        String url = item.url;
        if (url == null) {
            k.y.c.i.a("url");
            throw null;
        }
        // The file name is the element picked by e82.a from the list that k.c0.j.a builds from url
        // and "/".
        String fileName = (String) k.c0.j.a(url, new String[]{"/"}, false, 0, 6)
                .get(e82.a(k.c0.j.a(url, new String[]{"/"}, false, 0, 6)));
        String substring = url.substring(k.c0.j.b(url, ".", 0, false, 6));
        k.y.c.i.a(substring, "(this as java.lang.String).substring(startIndex)");
        // ".addon" downloads are saved with the ".mcaddon" extension
        if (k.y.c.i.a((Object) substring, (Object) ".addon")) {
            // Element 0 of the list built from the name and "." is kept, and ".mcaddon" is
            // appended to it.
            fileName = ((String) k.c0.j.a(fileName, new String[]{"."}, false, 0, 6).get(0)) + ".mcaddon";
        }
        String absolutePath = folderItem.getAbsolutePath();
        k.y.c.i.a(absolutePath, "folderItem.absolutePath");
        // url, fileName and folderItem's absolute path go into the n.a.a.i.a value; header and the
        // other settings pass through as defaulted above.
        return k.a.a.a.x0.m.j1.a.a(new n.a.a.i.a(url, null, fileName, absolutePath, 2), header, concurrency,
                chunkSize, dispatcher, validator, storage, request, watcher, notificationCreator, recorder,
                taskLimitation);
    }
}
