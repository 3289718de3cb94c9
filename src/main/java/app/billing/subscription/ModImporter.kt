/*
 * Hands downloaded catalog items to the game or to a launcher app, with one entry point per kind
 * of content. Each entry point rebuilds the local path of the download from the item's typeId and
 * the last segment of its fileUrl, under StoragePaths.pamobilePath. It then offers the file as it
 * is, unzips and repacks it, or builds a skin pack around it. Maps and textures are unzipped, and
 * their top-level folders are zipped into a .mcworld or .mcpack file. Skins get a folder with a
 * generated manifest.json and skins.json, and are then either packed and sent to the game or
 * copied to Pictures. Files reach other apps through Intents, which use FileProvider content Uris
 * from Android N on.
 */
package app.billing.subscription

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.model.catalog.Item
import app.paths.StoragePaths
import com.fxc.minecraftpe.mcpe.modmaster.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Holds no state of its own: every method takes the activity, for package queries, dialogs and
 * startActivity, and the catalog item whose download it works on.
 */
object ModImporter {

    /**
     * Sends the player to the store when the game package is missing. If its version code is too
     * low, it shows an update dialog. Otherwise it marks the storage folder with .nomedia and
     * shows a dialog whose action opens the rebuilt download path in the game.
     */
    fun importAddOns(activity: FragmentActivity, item: Item) {
        // Scans the full installed-package list for an exact package-name match; any stops at the
        // first hit.
        val packageExists = activity.packageManager
            .getInstalledPackages(0)
            .any { it.packageName == "com.mojang.minecraftpe" }

        if (packageExists) {
            // The package is queried again to read its versionCode. A NameNotFoundException counts
            // as incompatible, so the update dialog is shown instead of the import.
            val hasCompatibleVersion = try {
                val info = activity.packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES)
                // The bound is inclusive: a version code equal to the threshold passes.
                info.versionCode >= 870160000
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            if (!hasCompatibleVersion) {
                // The lambda is the dialog's action and only opens the store page; no import
                // follows from this branch.
                DialogUtils.showMessageDialog(
                    activity,
                    activity.getString(R.string.update),
                    activity.getString(R.string.dialog_check_mcpe_version_msg),
                    {
                        // A market: Uri needs an app that handles that scheme. If startActivity
                        // throws, the same store page is opened as an https Uri, which a browser
                        // can handle.
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mojang.minecraftpe")))
                        } catch (e: Exception) {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.mojang.minecraftpe")))
                        }
                    }
                )
            } else {
                // A .nomedia file tells media scanners to skip this folder. It is created only
                // when missing, so later calls leave an existing one alone.
                val dir = File(StoragePaths.pamobilePath)
                val nomedia = File(dir, ".nomedia")
                if (!nomedia.exists()) {
                    try {
                        // createNewFile already makes an empty file, and the stream is closed
                        // without writing anything, so the marker stays empty. An IOException, for
                        // example when the folder does not exist, is only printed and the import
                        // goes on.
                        nomedia.createNewFile()
                        val fos = FileOutputStream(nomedia)
                        fos.flush()
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // Maps the item type to a subfolder. For example, "2" gives pamobilePath +
                // "mods/". Any other typeId gives "", so the file is looked for under pamobilePath
                // followed directly by "/".
                val folder = when (item.typeId) {
                    "1" -> "addons"
                    "2" -> "mods"
                    "3" -> "maps"
                    "4" -> "skins"
                    "5" -> "resources"
                    "6" -> "seeds"
                    else -> ""
                }
                val folderPath = "${StoragePaths.pamobilePath}$folder/"
                // The last segment of the URL is taken as the local file name, so "a/b/pack.zip"
                // gives "pack.zip".
                val segments = item.fileUrl.split("/")
                val fileName = segments.last()
                // The extension is read from the file name, from its last ".". For example,
                // "files/pack.addon" gives ".addon", so the file is looked up as "pack.mcaddon".
                val extension = "." + fileName.substringAfterLast(".")
                // The base name is the text before the first dot, while the extension comes after
                // the last one. So "my.pack.addon" becomes "my.mcaddon".
                val finalName = if (extension == ".addon") {
                    "${fileName.split(".")[0]}.mcaddon"
                } else fileName
                // The rebuilt path is handed to the dialog action as it is.
                val sourceFile = File(folderPath, finalName)

                DialogUtils.showMessageDialog(
                    activity,
                    activity.getString(R.string.download_complete),
                    activity.getString(R.string.open_minecraft_to_import),
                    OpenInMinecraftAction(activity, sourceFile)
                )
            }
        } else {
            // The game is not installed, so no dialog is shown. This goes straight to the store
            // page, with the same https fallback.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mojang.minecraftpe")))
            } catch (e: Exception) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.mojang.minecraftpe")))
            }
        }
    }

    /**
     * Unpacks the downloaded archive into its own folder, then repacks a folder of it as a .mcworld
     * file.
     */
    fun importMap(activity: FragmentActivity, item: Item) {
        // Uses the same typeId and file-name derivation as importAddOns, so it points at the same
        // archive that was downloaded for this item.
        val folder = when (item.typeId) {
            "1" -> "addons"
            "2" -> "mods"
            "3" -> "maps"
            "4" -> "skins"
            "5" -> "resources"
            "6" -> "seeds"
            else -> ""
        }
        val folderPath = "${StoragePaths.pamobilePath}$folder/"
        val segments = item.fileUrl.split("/")
        val fileName = segments.last()
        val extension = "." + fileName.substringAfterLast(".")
        val finalName = if (extension == ".addon") {
            "${fileName.split(".")[0]}.mcaddon"
        } else fileName
        val source = File(folderPath, finalName)

        // The target folder sits beside the archive and is named by the base name before the first
        // dot. For example, ".../maps/world.zip" unpacks into ".../maps/world/".
        val outputDir = File(folderPath, finalName.split(".")[0])
        // The repacking is placed in the callback's onComplete rather than after this call.
        unzip(source, outputDir, object : CompletionCallback {
            override fun onComplete() {
                val baseName = finalName.split(".")[0]
                // outputDir holds only this archive's entries, so no earlier download is packed.
                outputDir.listFiles()?.let { entries ->
                    if (entries.isNotEmpty()) {
                        // Each top-level directory whose name does not contain "_MACOSX" is a
                        // candidate for repacking. Plain files at the top level are ignored.
                        for (entry in entries) {
                            if (entry.isDirectory && !entry.name.contains("_MACOSX")) {
                                val files = ArrayList<String>()
                                // The children of the subfolder, not the subfolder itself, are
                                // collected as the paths passed to zip.
                                entry.listFiles()!!.forEach {
                                    files.add(it.path)
                                }
                                // The world file is written inside outputDir, so "world.zip" gives
                                // ".../maps/world/world.mcworld". It is a file, not a directory,
                                // so this loop never treats it as a candidate.
                                val output = File(outputDir.toString(), "$baseName.mcworld")
                                try {
                                    // createNewFile returns false when the file already exists.
                                    // Only the first qualifying folder, in listFiles order, is
                                    // zipped. A second folder, or a repeated import with the
                                    // output still present, produces nothing.
                                    if (output.createNewFile()) {
                                        zip(files.toTypedArray(), output.path, ImportPromptNotifier(activity, output))
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds a skin pack folder next to the downloaded image and writes manifest.json and
     * skins.json into it. It then asks whether to set the skin now (pack it as .mcpack and open it
     * in the game) or only save it (copy it to Pictures).
     */
    fun importSkin(activity: FragmentActivity, item: Item) {
        val fileName = item.fileUrl.split("/").last()
        // The skin name is the text before the first dot: "steve.png" gives "steve". It names the
        // pack folder, the .mcpack file, the JSON fields and the copy in Pictures.
        val skinName = fileName.split(".")[0]

        // For skins, the .nomedia marker goes in gamesPath, not in pamobilePath as in
        // importAddOns.
        val gamesDir = File(StoragePaths.gamesPath)
        val nomedia = File(gamesDir, ".nomedia")
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile()
                val fos = FileOutputStream(nomedia)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        val folder = when (item.typeId) {
            "1" -> "addons"
            "2" -> "mods"
            "3" -> "maps"
            "4" -> "skins"
            "5" -> "resources"
            "6" -> "seeds"
            else -> ""
        }
        // Unlike the other imports, there is no .addon renaming here; the download is used under
        // its own file name.
        val baseDir = "${StoragePaths.pamobilePath}$folder/"
        val skinDir = File(baseDir, skinName)
        // mkdir creates only the last level, so baseDir must already exist for the pack folder to
        // appear.
        if (!skinDir.exists()) {
            skinDir.mkdir()
        }
        // The download is copied into the pack folder under the same name. The original stays in
        // baseDir and is the one the save-only branch copies.
        val sourceFile = File(baseDir, fileName)
        val destFile = File(skinDir, fileName)
        FileUtils.copyRecursively(sourceFile, destFile)

        val manifest = File(skinDir, "manifest.json")
        try {
            // Fresh random UUIDs are made on every call, so importing the same skin again writes a
            // manifest with new ids.
            val headerUuid = UUID.randomUUID().toString()
            val moduleUuid = UUID.randomUUID().toString()
            // FileWriter without the append flag truncates an existing manifest.json, so a repeat
            // import overwrites it rather than appending to it.
            val writer = FileWriter(manifest)
            writer.append("{\n" +
                    "    \"format_version\": 1,\n" +
                    "    \"header\": {\n" +
                    "        \"description\": \"$skinName\",\n" +
                    "        \"name\": \"$skinName\",\n" +
                    "        \"uuid\": \"$headerUuid\", \n" +
                    "        \"version\": [0, 0, 1],\n" +
                    "        \"min_engine_version\": [1, 2, 0]\n" +
                    "    },\n" +
                    "    \"modules\": [\n" +
                    "        {\n" +
                    "            \"description\": \"$skinName\",\n" +
                    "            \"type\": \"skin_pack\",\n" +
                    "            \"uuid\": \"$moduleUuid\",\n" +
                    "            \"version\": [0, 0, 1]\n" +
                    "        }\n" +
                    "    ]\n" +
                    "}")
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // An incomplete pack is not offered.
            return
        }

        // The texture entry names "$skinName.png", so it refers to the copied file only when the
        // download name has a single dot and a .png extension.
        val skinsJson = File(skinDir, "skins.json")
        try {
            val writer = FileWriter(skinsJson)
            writer.append("{\n" +
                    "  \"skins\": [\n" +
                    "    {\n" +
                    "      \"localization_name\": \"$skinName\",\n" +
                    "      \"geometry\": \"geometry.humanoid.custom\",\n" +
                    "      \"texture\": \"$skinName.png\",\n" +
                    "      \"type\": \"free\"\n" +
                    "    }\n" +
                    "  ],\n" +
                    "  \"serialize_name\": \"$skinName\",\n" +
                    "  \"localization_name\": \"$skinName\"\n" +
                    "}")
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Returning here skips the dialog, so no half-written pack is offered.
            return
        }

        // Of the two lambdas, the first packs the folder and opens it in the game, and the second
        // copies the image to Pictures/skin.
        DialogUtils.showConfirmDialog(
            activity,
            activity.getString(R.string.download_or_save_skin),
            activity.getString(R.string.set_now),
            activity.getString(R.string.save_only),
            {
                val mojangDir = File(StoragePaths.mojangPath)
                // mojangPath must be an existing directory before packing. Otherwise the not-found
                // dialog at the else branch is shown.
                if (mojangDir.isDirectory) {
                    // The .mcpack is placed in baseDir, beside the pack folder, with the skin's
                    // name.
                    val zipFile = File(baseDir, "$skinName.mcpack")
                    // createNewFile is true only when no .mcpack existed yet. If one did, the else
                    // branch sends the existing archive without repacking it.
                    if (zipFile.createNewFile()) {
                        val packPath = skinDir.absolutePath
                        val zipPath = zipFile.absolutePath
                        val packFolder = File(packPath)
                        try {
                            // Pack the skin folder into the .mcpack archive
                            val zipOut = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipPath)))
                            // packFolder is the pack directory built above, so the folder branch
                            // is the usual one. The single-file branch copies the path as one
                            // entry in 8192-byte chunks until read returns -1.
                            if (!packFolder.isDirectory) {
                                val buffer = ByteArray(8192)
                                val input = BufferedInputStream(FileInputStream(packPath), 8192)
                                zipOut.putNextEntry(ZipEntry(getFileName(packPath)))
                                while (true) {
                                    val read = input.read(buffer, 0, 8192)
                                    if (read == -1) {
                                        break
                                    }
                                    zipOut.write(buffer, 0, read)
                                }
                            } else {
                                // Passes the length of the parent path string along with the
                                // folder. parent is non-null here because the path comes from
                                // absolutePath.
                                addFolderToZip(zipOut, packFolder, packFolder.parent!!.length)
                            }
                            // Closing finishes the archive before the game is asked to open it.
                            // Launching before this would hand over an incomplete zip.
                            zipOut.close()
                            // Returns null when the package has no launcher entry, in which case
                            // each ?. step below does nothing.
                            val launchIntent = activity.packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")
                            launchIntent?.action = Intent.ACTION_VIEW
                            // Assigning flags replaces any flags the launch intent already
                            // carried, rather than adding to them.
                            launchIntent?.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            launchIntent?.type = "file/*"
                            // Below API 24 a file Uri is used. From 24 on, a file Uri sent to
                            // another app can raise FileUriExposedException, so a content Uri is
                            // built from the provider authority, which must match the provider in
                            // the manifest.
                            val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                Uri.fromFile(zipFile)
                            } else {
                                FileProvider.getUriForFile(activity, "com.fxc.minecraftpe.mcpe.modmaster.fileprovider", zipFile)
                            }
                            // The read grant lets the game open the content Uri while handling
                            // this intent.
                            launchIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            launchIntent?.setDataAndType(uri, "application/octet-stream")
                            launchIntent?.addCategory(Intent.CATEGORY_DEFAULT)
                            activity.startActivity(launchIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Reached when the .mcpack already exists: the same intent is built and
                        // sent for the existing file.
                        val launchIntent = activity.packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")
                        launchIntent?.action = Intent.ACTION_VIEW
                        launchIntent?.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        launchIntent?.type = "file/*"
                        val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Uri.fromFile(zipFile)
                        } else {
                            FileProvider.getUriForFile(activity, "com.fxc.minecraftpe.mcpe.modmaster.fileprovider", zipFile)
                        }
                        launchIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        launchIntent?.setDataAndType(uri, "application/octet-stream")
                        launchIntent?.addCategory(Intent.CATEGORY_DEFAULT)
                        activity.startActivity(launchIntent)
                    }
                } else {
                    // The game data folder is missing. The custom dialog's create button launches
                    // the game, and cancel closes the dialog. Because it is not cancelable, the
                    // user must press one of the two buttons.
                    val dialogView = activity.layoutInflater.inflate(R.layout.dialog_not_found_games, null)
                    val cancelBtn = dialogView.findViewById<TextView>(R.id.btnCancel)
                    val createBtn = dialogView.findViewById<TextView>(R.id.btnCreate)
                    createBtn.setOnClickListener(LaunchGameListener(activity))
                    cancelBtn.setOnClickListener(CloseDialogListener.INSTANCE)
                    val builder = DialogUtils.getBuilder(activity)
                    builder.setView(dialogView)
                    builder.setCancelable(false)
                    DialogUtils.showDialog(activity, builder)
                }
            },
            {
                try {
                    // mkdir creates only the "skin" level inside Pictures.
                    val skinFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "skin/")
                    if (!skinFolder.isDirectory) {
                        skinFolder.mkdir()
                    }
                    val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    // Copies the original download, not the pack copy, and always names the target
                    // "<skinName>.png".
                    FileUtils.copyRecursively(sourceFile, File(picturesDir, "skin/$skinName.png"))
                    // The two strings and the file name are joined without any separator added
                    // here.
                    val message = activity.getString(R.string.dialog_install_skin_msg) +
                            activity.getString(R.string.skin_saved) + skinName + ".png"
                    DialogUtils.showConfirmDialogWithTitle(
                        activity,
                        activity.getString(R.string.dialog_install_title_success),
                        message,
                        activity.getString(R.string.open_game),
                        activity.getString(R.string.close),
                        LaunchGameAction(activity),
                        NoOpAction.INSTANCE
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * Works like importMap but zips each qualifying folder into "<base>.mcpack". It has no
     * isNotEmpty guard: an empty listing simply loops zero times, and a null listing skips the
     * loop.
     */
    fun importTexture(activity: FragmentActivity, item: Item) {
        val folder = when (item.typeId) {
            "1" -> "addons"
            "2" -> "mods"
            "3" -> "maps"
            "4" -> "skins"
            "5" -> "resources"
            "6" -> "seeds"
            else -> ""
        }
        val folderPath = "${StoragePaths.pamobilePath}$folder/"
        val segments = item.fileUrl.split("/")
        val fileName = segments.last()
        val extension = "." + fileName.substringAfterLast(".")
        val finalName = if (extension == ".addon") {
            "${fileName.split(".")[0]}.mcaddon"
        } else fileName
        val source = File(folderPath, finalName)

        val outputDir = File(folderPath, finalName.split(".")[0])
        unzip(source, outputDir, object : CompletionCallback {
            override fun onComplete() {
                val baseName = finalName.split(".")[0]
                outputDir.listFiles()?.let { entries ->
                    for (entry in entries) {
                        if (entry.isDirectory && !entry.name.contains("_MACOSX")) {
                            val files = ArrayList<String>()
                            entry.listFiles()!!.forEach {
                                files.add(it.path)
                            }
                            // createNewFile again limits the output to the first qualifying folder
                            // and skips it if a pack already exists.
                            val output = File(outputDir.toString(), "$baseName.mcpack")
                            try {
                                if (output.createNewFile()) {
                                    zip(files.toTypedArray(), output.path, ImportPromptNotifier(activity, output))
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows a dialog with a single button. On click, that button picks a launcher package, prompts
     * an install if none is present, and otherwise confirms and sends the texture-pack and script
     * import intents to the launcher.
     */
    fun selectTool(activity: FragmentActivity, item: Item) {
        val downloadFileName = item.fileUrl.split("/").last()
        // The dialog is declared before the listener and assigned further down. The listener can
        // run only after show, by which time it holds the created dialog, so dismiss reaches it.
        var dialog: Dialog? = null
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_select_tool, null)
        val selectBtn = dialogView.findViewById<Button>(R.id.btnGoBlockLauncher)
        selectBtn.setOnClickListener {
            dialog?.dismiss()

            // Starts from the free package and switches to pro when pro is installed, so pro wins
            // if both are present.
            var packageName = "net.zhuoweizhang.mcpelauncher"

            val hasPro = try {
                activity.packageManager.getPackageInfo("net.zhuoweizhang.mcpelauncher.pro", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (hasPro) {
                packageName = "net.zhuoweizhang.mcpelauncher.pro"
            }

            val hasFree = try {
                activity.packageManager.getPackageInfo("net.zhuoweizhang.mcpelauncher", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            // The install prompt appears only when neither package is installed. If only pro
            // exists, packageName is already pro and the flow goes on.
            if (!hasFree) {
                val hasProCheck = try {
                    activity.packageManager.getPackageInfo("net.zhuoweizhang.mcpelauncher.pro", PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }

                if (!hasProCheck) {
                    DialogUtils.showConfirmDialog(
                        activity,
                        activity.getString(R.string.item_launcher_msg),
                        activity.getString(R.string.item_launcher_install),
                        activity.getString(R.string.item_launcher_cancel),
                        {
                            try {
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "net.zhuoweizhang.mcpelauncher")))
                            } catch (e: Exception) {
                                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "net.zhuoweizhang.mcpelauncher")))
                            }
                        },
                        ConstantUnitAction.CANCEL
                    )
                    // Returns from the click lambda only; selectTool itself finished when the
                    // dialog was shown.
                    return@setOnClickListener
                }
            }

            DialogUtils.showConfirmDialogWithTitle(
                activity,
                activity.getString(R.string.notification),
                if (downloadFileName.endsWith(".js")) {
                    activity.getString(R.string.item_download_js)
                } else {
                    activity.getString(R.string.item_download_texture)
                },
                activity.getString(R.string.open_game),
                activity.getString(R.string.close),
                {
                    // The launcher is started first, then the two import intents are sent to the
                    // same package.
                    activity.startActivity(activity.packageManager.getLaunchIntentForPackage(packageName))
                    val folder = when (item.typeId) {
                        "1" -> "addons"
                        "2" -> "mods"
                        "3" -> "maps"
                        "4" -> "skins"
                        "5" -> "resources"
                        "6" -> "seeds"
                        else -> ""
                    }
                    val folderPath = "${StoragePaths.pamobilePath}$folder/"
                    val segments = item.fileUrl.split("/")
                    val fileName = segments.last()
                    val extension = "." + fileName.substringAfterLast(".")
                    val finalName = if (extension == ".addon") {
                        "${fileName.split(".")[0]}.mcaddon"
                    } else fileName
                    val localFile = File(folderPath, finalName)

                    // setClassName makes the intent explicit, so only that launcher activity
                    // receives the zip with its read grant.
                    val intent = Intent("net.zhuoweizhang.mcpelauncher.action.SET_TEXTUREPACK")
                    intent.setDataAndType(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Uri.fromFile(localFile)
                        } else {
                            FileProvider.getUriForFile(activity, "com.fxc.minecraftpe.mcpe.modmaster.fileprovider", localFile)
                        },
                        "application/zip"
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setClassName(packageName, "net.zhuoweizhang.mcpelauncher.api.ImportTexturepackActivity")
                    activity.startActivity(intent)

                    // The script name is the local file name up to its last dot plus ".js", e.g.
                    // "pack.zip" gives "pack.js".
                    val finalScript = finalName.substring(0, finalName.lastIndexOf(".")) + ".js"

                    // The script is looked for beside the download, under the name built above.
                    val jsFile = File(folderPath, finalScript)
                    // The same Intent object is reused. Its action, data, type and class are
                    // replaced here, and the read flag is already set, so adding it again changes
                    // nothing.
                    intent.action = "net.zhuoweizhang.mcpelauncher.action.IMPORT_SCRIPT"
                    intent.setDataAndType(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            Uri.fromFile(jsFile)
                        } else {
                            FileProvider.getUriForFile(activity, "com.fxc.minecraftpe.mcpe.modmaster.fileprovider", jsFile)
                        },
                        "text/plain"
                    )
                    intent.setClassName(packageName, "net.zhuoweizhang.mcpelauncher.api.ImportScriptActivity")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(intent)
                },
                ConstantUnitAction.CLOSE
            )
        }
        // The dialog is cancelable, so back or an outside tap dismisses it without running the
        // button's flow.
        val builder = AlertDialog.Builder(activity, R.style.AppCompat_AlertDialog)
        builder.setView(dialogView)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog.show()
    }
}
