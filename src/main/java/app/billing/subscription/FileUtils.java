/*
 * File helpers for downloaded content: getFileName turns a download url into the saved file name,
 * isDownloaded looks for that name in the type folder under StoragePaths.pamobilePath, and
 * copyRecursively copies a file or a whole directory tree. isDownloaded relies on getFileName, so
 * both must agree with whatever named the file when it was saved.
 */
package app.billing.subscription;

import app.paths.StoragePaths;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    public static final boolean isDownloaded(String url, String typeId) {
        String name;
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
        if (typeId == null) {
            Intrinsics.checkParameterIsNotNull(null, "typeId");
            throw null;
        }
        File rootDir = new File(StoragePaths.pamobilePath);
        // Same typeId-to-folder table as TaskFactory: "1" to "6" map to addons, mods, maps, skins,
        // resources and seeds; e.g. typeId "3" with url ".../castle.mcworld" checks
        // maps/castle.mcworld.
        switch (typeId) {
            case "1":
                name = "addons";
                break;
            case "2":
                name = "mods";
                break;
            case "3":
                name = "maps";
                break;
            case "4":
                name = "skins";
                break;
            case "5":
                name = "resources";
                break;
            case "6":
                name = "seeds";
                break;
            default:
                name = "";
                break;
        }
        return new File(new File(rootDir, name), getFileName(url)).exists();
    }

    public static final void copyRecursively(File fileFrom, File fileTo) throws IOException {
        if (fileFrom == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileFrom");
            throw null;
        }
        if (fileTo == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileTo");
            throw null;
        }
        // A directory target is created only when absent, then each child is copied by recursion,
        // so an existing target directory is merged into; mkdir makes one level only, so fileTo's
        // parent must already exist.
        if (fileFrom.isDirectory()) {
            if (!fileTo.exists()) {
                fileTo.mkdir();
                StringBuilder sb = new StringBuilder();
                sb.append("Directory copied from ");
                sb.append(fileFrom);
                sb.append(" to ");
                sb.append(fileTo);
                System.out.println(sb.toString());
            }
            String[] list = fileFrom.list();
            int length = list.length;
            for (int index = 0; index < length; index++) {
                String name = list[index];
                copyRecursively(new File(fileFrom, name), new File(fileTo, name));
            }
            return;
        }
        // Both streams are closed when reading or writing fails too.
        try (FileInputStream fileInputStream = new FileInputStream(fileFrom);
             FileOutputStream fileOutputStream = new FileOutputStream(fileTo)) {
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
            // FileOutputStream truncates an existing fileTo, so its old content is replaced.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileInputStream.close();
                    fileOutputStream.close();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("File copied from ");
                    sb2.append(fileFrom);
                    sb2.append(" to ");
                    sb2.append(fileTo);
                    System.out.println(sb2.toString());
                    return;
                }
            }
        }
    }

    /**
     * Gives the last "/" segment of url. When the text from its last "." equals ".addon", the
     * name gets ".mcaddon" instead.
     */
    public static final String getFileName(String url) {
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
        // lastIndexOf returns -1 when there is no "/", so the whole url is kept. The next
        // substring needs a "." in url, since lastIndexOf then gives -1 and substring(-1) throws
        // StringIndexOutOfBoundsException.
        String lastSegment = url.substring(url.lastIndexOf("/") + 1);
        String substring = url.substring(url.lastIndexOf("."));
        if (!Intrinsics.areEqual(substring, ".addon")) {
            return lastSegment;
        }
        StringBuilder sb = new StringBuilder();
        // Only the text before the first dot is kept: ".../my.pack.addon" gives "my.pack.addon",
        // ends in ".addon", and becomes "my" + ".mcaddon" = "my.mcaddon".
        sb.append(lastSegment.split("\\.")[0]);
        sb.append(".mcaddon");
        return sb.toString();
    }
}
