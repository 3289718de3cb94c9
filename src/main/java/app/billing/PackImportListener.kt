/*
 * Runs after an archive is extracted: for each subdirectory of the extracted folder whose name
 * lacks "_MACOSX", it collects the direct children and zips them into "<first name part>.mcpack"
 * inside that folder, with ImportDialogAction as listener. createNewFile returns false once that
 * file exists, so only the first such subdirectory gets packed.
 */
package app.billing

import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.IOException

class PackImportListener(
    private val activity: FragmentActivity,
    private val extractedFolder: File,
    private val fileName: String
) : ZipListener {

    override fun onComplete() {
        val fname = fileName.split(".")[0]
        
        extractedFolder.listFiles()?.forEach { file ->
            if (file.isDirectory && !file.name.contains("_MACOSX")) {
                val files = mutableListOf<String>()
                
                file.listFiles()!!.forEach { f ->
                    files.add(f.path)
                }
                
                val mcpack = File(extractedFolder, "$fname.mcpack")
                try {
                    if (mcpack.createNewFile()) {
                        zipFiles(files.toTypedArray(), mcpack.path, ImportDialogAction(activity, mcpack))
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
