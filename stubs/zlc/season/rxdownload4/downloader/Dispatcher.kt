// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory passes DefaultDispatcher).
package zlc.season.rxdownload4.downloader

import okhttp3.Response

/** Decides where in the file the body of [response] goes, given the [downloaded] bytes already on disk. */
interface Dispatcher {
    fun dispatch(response: Response, downloaded: Long): Long
}

/** Appends when the server answered the resume range (206 from [downloaded]); otherwise starts the file again. */
object DefaultDispatcher : Dispatcher {
    override fun dispatch(response: Response, downloaded: Long): Long {
        val range = response.header("Content-Range")
        return if (response.code() == 206 && range != null && range.startsWith("bytes $downloaded-")) downloaded else 0L
    }
}
