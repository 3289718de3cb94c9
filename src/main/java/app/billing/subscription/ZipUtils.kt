package app.billing.subscription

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

@Throws(IOException::class)
fun unzip(zipFile: File, targetDirectory: File, zipListener: CompletionCallback) {
    val zis = ZipInputStream(
        BufferedInputStream(
            FileInputStream(zipFile)
        )
    )
    try {
        var count: Int
        val buffer = ByteArray(8192)
        while (true) {
            val ze = zis.nextEntry ?: break
            val outFile = File(targetDirectory, ze.name)
            // skip entries whose path would end up outside the target directory
            if (!outFile.canonicalPath.startsWith(targetDirectory.canonicalPath + File.separator)) continue
            var dir = if (ze.isDirectory) outFile else outFile.parentFile
            if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException("Can not find zipFile " + dir.absolutePath)
            if (ze.isDirectory) continue
            val fout = FileOutputStream(outFile)
            try {
                while (zis.read(buffer).also { count = it } != -1) fout.write(buffer, 0, count)
            } finally {
                fout.close()
            }
        }

    } catch (e: Exception) {
        // Any failure ends extraction quietly. The finally block still closes the stream, but
        // onComplete is not called, so a partial extraction is never packed.
        e.printStackTrace()
        return
    } finally {
        zis.close()
    }
    zipListener.onComplete()


}

@Throws(IOException::class)
fun addFolderToZip(zos: ZipOutputStream, folder: File, basePathLength: Int) {
    // listFiles() returns null when the path is not a readable directory. Empty directories add no
    // entry.
    val fileList = folder.listFiles() ?: return
    for (file in fileList) {
        if (file.isDirectory) {
            addFolderToZip(zos, file, basePathLength)
        } else {
            val unmodifiedFilePath = file.path
            // basePathLength is the length of the parent's path, so the top folder name stays in
            // the entry. Parent "/a/b" and file "/a/b/dir/x.txt" give "dir/x.txt".
            val relativePath = unmodifiedFilePath.substring(basePathLength + 1)
            val buffer = ByteArray(8192)
            val `in` = BufferedInputStream(
                FileInputStream(unmodifiedFilePath),
                8192
            )

            try {
                val entry = ZipEntry(relativePath)
                zos.putNextEntry(entry)
                var count = 0
                while ((`in`.read(buffer, 0, 8192).also { count = it }) != -1) {
                    zos.write(buffer, 0, count)
                }
            } finally {
                `in`.close()
            }
        }
    }
}

fun zip(filesToZip: Array<String>, destFilePath: String, zipListener: CompletionCallback) {
    try {
        val BUFFER = 8192
        var origin: BufferedInputStream? = null
        val dest = FileOutputStream(destFilePath)
        val out = ZipOutputStream(
            BufferedOutputStream(
                dest
            )
        )
        // The archive is closed whether or not every file was written.
        try {
            val data = ByteArray(BUFFER)
            for (i in filesToZip.indices) {
                val file = File(filesToZip[i])
                if (file.isDirectory) {
                    addFolderToZip(out, file, file.parent!!.length)
                } else {
                    val fi = FileInputStream(filesToZip[i])
                    origin = BufferedInputStream(fi, BUFFER)
                    try {
                        // A plain file is stored under its last path segment. Two inputs with the same
                        // name give a duplicate entry, which ZipOutputStream rejects with an exception.
                        val fileName = getFileName(filesToZip[i])
                        val entry = ZipEntry(fileName)
                        out.putNextEntry(entry)
                        var count: Int
                        while (origin.read(data, 0, BUFFER).also { count = it } != -1) {
                            out.write(data, 0, count)
                        }
                    } finally {
                        origin.close()
                    }
                }
            }
        } finally {
            out.close()
        }
        // This is reached only on success. Any exception skips onComplete, as in unzip.
        zipListener.onComplete()
    } catch (e: Exception) {
        e.printStackTrace()
        // The unfinished archive is removed, so a later import can make it again.
        File(destFilePath).delete()
    }
}

/**
 * For example, "/sdcard/x/world.zip" gives "world.zip", and a trailing slash gives "".
 */
fun getFileName(fullPath: String): String {
    val fileName = fullPath.split("/").toTypedArray()
    return if (fileName.isEmpty()) "" else fileName[fileName.size - 1]
}
