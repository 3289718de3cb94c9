// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (ProgressButton); only the members they use.
package zlc.season.rxdownload4

/** Bytes written so far and the size of the whole file (0 while the size is unknown). */
class Progress(val downloadSize: Long = 0L, val totalSize: Long = 0L) {
    override fun toString() = "Progress(downloadSize=$downloadSize, totalSize=$totalSize)"
}
