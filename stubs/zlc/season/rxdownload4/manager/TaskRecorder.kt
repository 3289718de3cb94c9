// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory passes EmptyRecorder by default).
package zlc.season.rxdownload4.manager

import zlc.season.rxdownload4.task.Task

/** Is told every status a task reaches. */
interface TaskRecorder {
    fun update(task: Task, status: Status)
}

object EmptyRecorder : TaskRecorder {
    override fun update(task: Task, status: Status) {}
}
