/*
 * Zip helpers for the import listeners: unzip streams each entry of an archive into a target
 * directory and calls its listener only after every entry is written, while zipFiles packs a list
 * of paths into a new archive, walking directories through addDirectoryToZip, and calls its
 * listener once the archive is closed. Extraction refuses entries whose resolved path leaves the
 * target directory.
 */
package app.billing

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * "a/b.zip" gives "b.zip"; a path ending in "/" gives an empty string.
 */
fun lastSegment(path: String): String = path.split("/").lastOrNull().orEmpty()

/**
 * Compares canonical paths, so ".." segments and links are resolved first; the separator in the
 * prefix test keeps "/data/out2/x" from passing for the base "/data/out".
 */
private fun isInsideDirectory(canonicalBase: File, candidate: File): Boolean {
    val candidatePath = candidate.canonicalPath
    val basePath = canonicalBase.path
    return candidatePath == basePath || candidatePath.startsWith(basePath + File.separator)
}

@Throws(IOException::class)
fun unzip(
    zipFile: File,
    targetDirectory: File,
    zipListener: ZipListener
) {
    // The stream is opened before the try, so a missing or unreadable zip file throws to the
    // caller instead of being printed.
    val zipInput = ZipInputStream(
        BufferedInputStream(
            FileInputStream(zipFile)
        )
    )
    try {
        var ze: ZipEntry?
        val buffer = ByteArray(8192)
        var read: Int
        val canonicalTarget = targetDirectory.canonicalFile
        // nextEntry returns null after the last entry; the run block stores and tests it in one
        // step.
        while (run { ze = zipInput.nextEntry; ze } != null) {
            val zipEntry = ze!!
            val outFile = File(targetDirectory, zipEntry.name)
            if (!isInsideDirectory(canonicalTarget, outFile)) {
                throw IOException("Zip entry is outside of the target directory: " + zipEntry.name)
            }
            // Directory entries create themselves and file entries their parent, since archives
            // need not list directories before their files.
            val dir = if (zipEntry.isDirectory) outFile else outFile.parentFile
            if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException("Can not find file " + dir.absolutePath)
            if (zipEntry.isDirectory) continue
            val fout = FileOutputStream(outFile)
            try {
                while ((zipInput.read(buffer).also { read = it }) != -1) {
                    fout.write(buffer, 0, read)
                }
            } finally {
                fout.close()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    } finally {
        zipInput.close()
    }
    // Any exception above is only printed, and the stream is closed either way, so onComplete runs
    // only when every entry was extracted.
    zipListener.onComplete()
}

@Throws(IOException::class)
fun addDirectoryToZip(out: ZipOutputStream, path: File, basePathLength: Int) {
    val listFiles = path.listFiles()
    if (listFiles == null) {
        return
    }
    // Files become entries and subdirectories recurse with the same basePathLength, so every entry
    // name is measured from the same root.
    for (file in listFiles) {
        if (!file.isDirectory) {
            val buf = ByteArray(8192)
            val unmodifiedFilePath = file.path
            // Dropping the first basePathLength characters keeps the path from the zipped
            // directory's own name downward.
            val relativePath = unmodifiedFilePath.substring(basePathLength)
            val `in` = BufferedInputStream(FileInputStream(unmodifiedFilePath), 8192)
            try {
                out.putNextEntry(ZipEntry(relativePath))
                var len: Int
                while ((`in`.read(buf, 0, 8192).also { len = it }) != -1) {
                    out.write(buf, 0, len)
                }
            } finally {
                `in`.close()
            }
        } else {
            addDirectoryToZip(out, file, basePathLength)
        }
    }
}

fun zipFiles(filesToZip: Array<String>, destFilePath: String, zipListener: ZipListener) {
    try {
        val out = ZipOutputStream(BufferedOutputStream(FileOutputStream(destFilePath)))
        // The archive is closed whether or not every file was written.
        try {
            val buf = ByteArray(8192)
            for (i in filesToZip.indices) {
                val file = File(filesToZip[i])
                if (!file.isDirectory) {
                    val filePath = filesToZip[i]
                    // Top-level files are stored flat: "/x/y/level.dat" becomes the entry
                    // "level.dat".
                    val startIndex = filePath.lastIndexOf("/") + 1
                    val relativePath = filePath.substring(startIndex)
                    val bufferedInputStream = BufferedInputStream(FileInputStream(file), 8192)
                    try {
                        out.putNextEntry(ZipEntry(relativePath))
                        var n: Int
                        while ((bufferedInputStream.read(buf, 0, 8192).also { n = it }) != -1) {
                            out.write(buf, 0, n)
                        }
                    } finally {
                        bufferedInputStream.close()
                    }
                } else {
                    // Passing the parent's length keeps the directory's own name in its entries'
                    // paths.
                    addDirectoryToZip(out, file, file.parent!!.length)
                }
            }
        } finally {
            out.close()
        }
        // Runs only after close has written the archive's central directory, so the listener sees
        // a complete file.
        zipListener.onComplete()
    } catch (e: Exception) {
        e.printStackTrace()
        // The unfinished archive is removed, so a later import can make it again.
        File(destFilePath).delete()
    }
}
