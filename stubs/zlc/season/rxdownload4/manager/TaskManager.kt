// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory, ItemDownloadAction, ProgressButton).
// The bytes are fetched with OkHttp over one connection per task and written to "<name>.download",
// which becomes the file once the validator accepts it; a stopped task resumes from those bytes
// when the server answers the range. Statuses reach the subscribers on the main thread.
package zlc.season.rxdownload4.manager

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.request.Request
import zlc.season.rxdownload4.storage.Storage
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.validator.Validator
import zlc.season.rxdownload4.watcher.Watcher

class TaskManager internal constructor(
    val task: Task,
    private val header: Map<String, String>,
    private val dispatcher: Dispatcher,
    private val validator: Validator,
    private val storage: Storage,
    private val request: Request,
    private val watcher: Watcher,
    private val notificationCreator: NotificationCreator,
    private val recorder: TaskRecorder,
    private val taskLimitation: TaskLimitation
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val subscribers = LinkedHashMap<Any, (Status) -> Unit>()
    private val notificationId = task.key().hashCode()
    private var notified = false
    private var call: Call? = null

    @Volatile
    private var stopping = false

    /** What is on disk decides where a new manager starts: a part file is paused, a file is completed. */
    @Volatile
    internal var status: Status = when {
        task.partFile().exists() ->
            Paused(Progress(task.partFile().length(), storage.load(task)?.totalSize ?: 0L))
        task.file().exists() -> Completed(Progress(task.file().length(), task.file().length()))
        else -> Normal(Progress())
    }
        private set

    init {
        notificationCreator.init(task)
    }

    internal fun startTask() = onMain { taskLimitation.start(this) }

    internal fun stopTask() = onMain { taskLimitation.stop(this) }

    internal fun addSubscriber(function: (Status) -> Unit): Any {
        val tag = Any()
        onMain { subscribers[tag] = function }
        return tag
    }

    internal fun removeSubscriber(tag: Any) = onMain { subscribers.remove(tag) }

    /** The limitation put the task in its queue. */
    internal fun queued() = emit(Pending(status.progress))

    /** The limitation took the task out of its queue before it ran. */
    internal fun unqueued() = emit(Paused(status.progress))

    internal fun cancel() {
        stopping = true
        call?.cancel()
    }

    /** The limitation lets the task run. */
    internal fun download() {
        if (!watcher.watch(task)) {
            finish(Failed(status.progress, IllegalStateException("${task.file()} is being written by another task")), false)
            return
        }
        stopping = false
        val part = task.partFile()
        part.parentFile?.mkdirs()
        val downloaded = if (part.exists()) part.length() else 0L
        val headers = if (downloaded > 0L) header + ("Range" to "bytes=$downloaded-") else header
        emit(Started(Progress(downloaded, status.progress.totalSize)))
        val newCall = request.get(task.url, headers)
        call = newCall
        newCall.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = failed(e)

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use { write(it, downloaded) }
                } catch (e: Exception) {
                    failed(e)
                }
            }
        })
    }

    /** Runs on an OkHttp thread. */
    private fun write(response: Response, downloaded: Long) {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for ${task.url}")
        val body = response.body() ?: throw IOException("No body for ${task.url}")
        val start = dispatcher.dispatch(response, downloaded)
        val total = if (body.contentLength() >= 0L) start + body.contentLength() else 0L
        storage.save(task, Progress(start, total))
        val part = task.partFile()
        var written = start
        RandomAccessFile(part, "rw").use { out ->
            out.setLength(start)
            out.seek(start)
            val buffer = ByteArray(8192)
            var lastReport = 0L
            body.byteStream().use { input ->
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    out.write(buffer, 0, count)
                    written += count
                    val now = System.nanoTime()
                    if (now - lastReport >= REPORT_INTERVAL_NANOS) {
                        lastReport = now
                        emit(Downloading(Progress(written, total)))
                    }
                }
            }
        }
        val progress = Progress(written, if (total > 0L) total else written)
        if (!validator.validate(part, progress)) throw IOException("${task.url}: $written of $total bytes")
        val file = task.file()
        if (file.exists()) file.delete()
        if (!part.renameTo(file)) throw IOException("Cannot rename $part to $file")
        storage.delete(task)
        finish(Completed(progress))
    }

    /** A cancelled call fails too: after stop() that is a pause. */
    private fun failed(error: Throwable) {
        val progress = Progress(task.partFile().length(), storage.load(task)?.totalSize ?: status.progress.totalSize)
        finish(if (stopping) Paused(progress) else Failed(progress, error))
    }

    private fun finish(last: Status, watched: Boolean = true) = onMain {
        call = null
        if (watched) watcher.unwatch(task)
        emit(last)
        taskLimitation.finished(this)
    }

    private fun emit(next: Status) = onMain {
        status = next
        if (next is Failed) Log.w("RxDownload", "Download of ${task.url} failed", next.throwable)
        recorder.update(task, next)
        val notification = notificationCreator.create(task, next)
        if (notification != null || notified) {
            val notificationManager = NotificationManagerCompat.from(applicationContext())
            if (notification != null) notificationManager.notify(notificationId, notification)
            else notificationManager.cancel(notificationId)
            notified = notification != null
        }
        for (subscriber in subscribers.values.toList()) subscriber(next)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private companion object {
        const val REPORT_INTERVAL_NANOS = 200_000_000L
    }
}
