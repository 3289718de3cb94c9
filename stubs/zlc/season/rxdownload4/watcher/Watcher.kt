// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory passes WatcherImpl).
package zlc.season.rxdownload4.watcher

import zlc.season.rxdownload4.task.Task

/** Lets only one running task write a given file. */
interface Watcher {
    /** False when another task is already writing the file of [task]. */
    fun watch(task: Task): Boolean
    fun unwatch(task: Task)
}

object WatcherImpl : Watcher {
    private val files = HashSet<String>()

    @Synchronized
    override fun watch(task: Task): Boolean = files.add(task.file().absolutePath)

    @Synchronized
    override fun unwatch(task: Task) {
        files.remove(task.file().absolutePath)
    }
}
