// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory asks for BasicTaskLimitation.of(3)).
package zlc.season.rxdownload4.manager

/** Decides when a started task may run. Called on the main thread. */
interface TaskLimitation {
    fun start(manager: TaskManager)
    fun stop(manager: TaskManager)

    /** The task stopped running (completed, failed or paused). */
    fun finished(manager: TaskManager)
}

/** Runs at most [maxTask] tasks at once; the others wait as Pending, first come first run. */
class BasicTaskLimitation private constructor(private val maxTask: Int) : TaskLimitation {
    private val running = HashSet<TaskManager>()
    private val waiting = ArrayDeque<TaskManager>()

    override fun start(manager: TaskManager) {
        if (manager in running || manager in waiting) return
        if (running.size < maxTask) {
            running.add(manager)
            manager.download()
        } else {
            waiting.addLast(manager)
            manager.queued()
        }
    }

    override fun stop(manager: TaskManager) {
        if (waiting.remove(manager)) {
            manager.unqueued()
        } else if (manager in running) {
            manager.cancel()
        }
    }

    override fun finished(manager: TaskManager) {
        running.remove(manager)
        val next = waiting.removeFirstOrNull() ?: return
        running.add(next)
        next.download()
    }

    companion object {
        private val shared = HashMap<Int, BasicTaskLimitation>()

        /** One limitation per [maxTask], shared by every manager that asks for it. */
        fun of(maxTask: Int): BasicTaskLimitation =
            synchronized(shared) { shared.getOrPut(maxTask) { BasicTaskLimitation(maxTask) } }
    }
}
