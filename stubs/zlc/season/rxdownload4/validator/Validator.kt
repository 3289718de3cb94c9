// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory passes SimpleValidator).
package zlc.season.rxdownload4.validator

import java.io.File
import zlc.season.rxdownload4.Progress

/** Says whether a downloaded [file] is complete. */
interface Validator {
    fun validate(file: File, progress: Progress): Boolean
}

/** Complete when the file has as many bytes as the server announced (any size when it announced none). */
object SimpleValidator : Validator {
    override fun validate(file: File, progress: Progress): Boolean =
        progress.totalSize <= 0L || file.length() == progress.totalSize
}
