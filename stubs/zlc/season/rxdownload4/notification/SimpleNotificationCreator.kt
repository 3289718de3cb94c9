// Stand-in for the rxdownload4 notification module (zlc.season.rxdownload4.notification), which no
// package registry serves. Written from the project's callers (ItemDownloadAction): a notification
// with the task's name, its status and, while it runs, its progress.
package zlc.season.rxdownload4.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Deleted
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.Normal
import zlc.season.rxdownload4.manager.NotificationCreator
import zlc.season.rxdownload4.manager.Paused
import zlc.season.rxdownload4.manager.Pending
import zlc.season.rxdownload4.manager.Started
import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.manager.applicationContext
import zlc.season.rxdownload4.task.Task

class SimpleNotificationCreator : NotificationCreator {
    private lateinit var builder: NotificationCompat.Builder

    override fun init(task: Task) {
        val context = applicationContext()
        if (Build.VERSION.SDK_INT >= 26) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW)
            )
        }
        builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(task.taskName)
            .setOnlyAlertOnce(true)
    }

    override fun create(task: Task, status: Status): Notification? {
        val progress = status.progress
        val percent = if (progress.totalSize > 0L) (progress.downloadSize * 100L / progress.totalSize).toInt() else 0
        val running = status is Started || status is Downloading
        val text = when (status) {
            is Normal, is Deleted -> return null
            is Pending -> "Waiting"
            is Started, is Downloading -> "$percent%"
            is Paused -> "Paused"
            is Completed -> "Download complete"
            is Failed -> "Download failed"
        }
        builder.setContentText(text)
            .setSmallIcon(if (status is Completed) android.R.drawable.stat_sys_download_done else android.R.drawable.stat_sys_download)
            .setOngoing(running)
        if (running) builder.setProgress(100, percent, progress.totalSize <= 0L) else builder.setProgress(0, 0, false)
        return builder.build()
    }

    private companion object {
        const val CHANNEL_ID = "rxdownload4"
    }
}
