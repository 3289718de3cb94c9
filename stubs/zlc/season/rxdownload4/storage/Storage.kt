// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory passes SimpleStorage).
package zlc.season.rxdownload4.storage

import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.task.Task

/** Keeps the progress of unfinished tasks, so a paused task still knows the size of its file. */
interface Storage {
    fun load(task: Task): Progress?
    fun save(task: Task, progress: Progress)
    fun delete(task: Task)
}

/** Keeps it in memory, for the life of the process. */
object SimpleStorage : Storage {
    private val saved = HashMap<String, Progress>()

    @Synchronized
    override fun load(task: Task): Progress? = saved[task.file().absolutePath]

    @Synchronized
    override fun save(task: Task, progress: Progress) {
        saved[task.file().absolutePath] = progress
    }

    @Synchronized
    override fun delete(task: Task) {
        saved.remove(task.file().absolutePath)
    }
}
