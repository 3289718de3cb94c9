package app.billing

import androidx.fragment.app.FragmentActivity
import app.model.catalog.Item
import app.storage.StoragePaths
import java.io.File
import java.io.IOException

object ContentImporter {
    /**
     * Handles extracting and repackaging downloaded content for Minecraft Launcher import.
     */
    fun extractAndImport(activity: FragmentActivity, item: Item) {
        // Map type ID to the respective subdirectory
        val folder = when (item.typeId) {
            "1" -> "addons"
            "2" -> "mods"
            "3" -> "maps"
            "4" -> "skins"
            "5" -> "resources"
            "6" -> "seeds"
            else -> ""
        }

        val path = StoragePaths.pamobileDir + "$folder/"

        // Parse download URL and format the local file name
        val url = item.fileUrl
        var fName = url.split("/").last()
        if (url.substring(url.lastIndexOf(".")) == ".addon") {
            val nameParts = fName.split(".")
            fName = nameParts[0] + ".mcaddon"
        }

        val file = File(path, fName)
        // The archive is extracted into a folder of its own, so no earlier extraction in the type
        // folder is packed with it.
        val targetDirectory = File(path, fName.split(".")[0])

        // Handle the extraction and conditional repackaging
        unzip(file, targetDirectory, McWorldImportListener(activity, targetDirectory, fName))
    }

    /**
     * Listener that repackages extracted folders into a .mcworld archive.
     */
    class McWorldImportListener(
        private val activity: FragmentActivity,
        private val extractedFolder: File,
        private val fileName: String
    ) : ZipListener {
        override fun onComplete() {
            // Text before the first dot, so "my.pack.mcworld" becomes "my".
            val fname = fileName.split(".")[0]
            val extractedFiles = extractedFolder.listFiles()
            val extractedCount = extractedFiles?.size ?: 0

            // No entries means nothing was extracted.
            if (extractedCount >= 1) {
                val filesList = extractedFolder.listFiles()
                if (filesList != null) {
                    for (file in filesList) {
                        // Folders whose name contains "_MACOSX" hold archiver metadata and are
                        // skipped.
                        if (file.isDirectory && !file.name.contains("_MACOSX")) {
                            val files = mutableListOf<String>()
                            // Children of the folder become top-level entries; this throws if the
                            // folder cannot be listed.
                            for (f in file.listFiles()!!) {
                                files.add(f.path)
                            }
                            val mcworld = File(extractedFolder, "$fname.mcworld")
                            try {
                                // createNewFile returns false once the file exists, so only the
                                // first matching folder is packed, and none if a .mcworld of that
                                // name is already there.
                                if (mcworld.createNewFile()) {
                                    zipFiles(files.toTypedArray(), mcworld.path, ImportPromptAction(activity, mcworld))
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }
}
