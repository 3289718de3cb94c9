// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory); only the members they use.
package zlc.season.rxdownload4.task

import java.io.File

/**
 * One file to download: [url] is saved as [saveName] in the folder [savePath].
 * A null [taskName] (the caller's "use the default") names the task after [saveName].
 */
class Task(val url: String, taskName: String?, val saveName: String, val savePath: String) {
    val taskName: String = taskName ?: saveName

    /** The finished file. */
    fun file(): File = File(savePath, saveName)

    /** The file the bytes go to until the download is complete. */
    internal fun partFile(): File = File(savePath, "$saveName.download")

    internal fun key(): String = "$url|" + file().absolutePath
}
