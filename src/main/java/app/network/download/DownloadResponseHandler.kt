/*
 * Handles a download response: on success it fills in a missing file name, from the
 * Content-Disposition header if one is found and otherwise from a.d(urlName). It flags a download
 * with no path as not found, tells the listener, sets the shared done flag and completes the task
 * with its info, in that order. A failed response throws instead.
 */
package app.network.download

import io.reactivex.functions.Consumer
import k.a.a.a.x0.m.j1.a
import kotlin.jvm.internal.Ref
import retrofit2.Response
import java.util.regex.Pattern

class DownloadResponseHandler<T>(
    private val download: DownloadTask,
    private val done: Ref.BooleanRef
) : Consumer<T> {

    override fun accept(response: T) {
        // The cast means each emitted value must be a Retrofit Response; any other type throws
        // before any state changes.
        response as Response<*>
        if (response.isSuccessful) {

            val info = download.info
            // Only an empty name is filled in; a name that is already set is kept and no headers
            // are read.
            if (info.fileName.isEmpty()) {
                val urlName = a.b(response)
                val disposition = a.a(response, "Content-Disposition")
                val header = disposition as String

                // Use the name from the Content-Disposition header when present
                var headerName = ""
                if (header.isNotEmpty()) {
                    // The key is matched in any case and the name kept as given: attachment;
                    // filename="Map.zip" gives Map.zip after the quotes are trimmed.
                    val matcher = Pattern.compile(".*filename=(.*)", Pattern.CASE_INSENSITIVE).matcher(header)
                    if (matcher.find()) {
                        var result = matcher.group(1)
                        // Each end quote is trimmed on its own, so an unquoted value passes
                        // through unchanged.
                        if (result.startsWith("\"")) {
                            result = result.substring(1)
                        }
                        if (result.endsWith("\"")) {
                            result = result.substring(0, result.length - 1)
                        }
                        // A slash becomes an underscore: "a/b.zip" gives "a_b.zip".
                        headerName = result.replace("/", "_", false)
                    }
                }
                // No header, no match, or a value that trims to empty, such as filename="", all
                // fall back to a.d(urlName).
                info.fileName = if (headerName.isEmpty()) a.d(urlName) else headerName
            }

            // The listener is still called and the task still completes with this status.
            if (info.path.isEmpty()) {
                info.status = DownloadStatus.NOT_FOUND
            }
            download.listener.onDownload(info)
            done.element = true
            download.completion.complete(download.info)
        } else {
            // A failed response sets no flag, calls no listener and never completes the task.
            throw IllegalStateException("Request failed!")
        }
    }
}
