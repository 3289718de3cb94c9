/*
 * Fixed paths under external storage, computed once at class load; pamobilePath ends with a slash
 * while mojangPath does not.
 */
package app.paths;

import android.os.Environment;

public final class StoragePaths {

    public final static String pamobilePath = Environment.getExternalStorageDirectory()+"/games/pamobile/";

    public final static String gamesPath = Environment.getExternalStorageDirectory()+"/games/";

    public static String mojangPath  = Environment.getExternalStorageDirectory()+"/games/com.mojang";


}
