/*
 * Builds fixed paths under external storage once, when the class loads. pamobileDir and gamesDir
 * end with a slash but mojangDir does not, so callers must add one before a file name.
 */
package app.storage;

import android.os.Environment;

public final class StoragePaths {
    public static final StoragePaths instance = null;
    public static final String pamobileDir = Environment.getExternalStorageDirectory() + "/games/pamobile/";
    public static final String gamesDir = Environment.getExternalStorageDirectory() + "/games/";
    public static String mojangDir = android.os.Environment.getExternalStorageDirectory() + "/games/com.mojang";
}
