// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory passes EmptyNotification by default).
package zlc.season.rxdownload4.manager

import android.app.Notification
import android.content.Context
import zlc.season.rxdownload4.task.Task

/** Makes the notification that shows a task's status; null means no notification. */
interface NotificationCreator {
    fun init(task: Task)
    fun create(task: Task, status: Status): Notification?
}

object EmptyNotification : NotificationCreator {
    override fun init(task: Task) {}

    override fun create(task: Task, status: Status): Notification? = null
}

/** The library is handed no Context, so it takes the running application's. */
internal fun applicationContext(): Context =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
