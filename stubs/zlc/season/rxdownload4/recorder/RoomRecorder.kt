// Stand-in for the rxdownload4 recorder module (zlc.season.rxdownload4.recorder), which no package
// registry serves. Written from the project's callers (ItemDownloadAction). The library keeps its
// record in a Room database; this one keeps the last status of each task in memory.
package zlc.season.rxdownload4.recorder

import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.manager.TaskRecorder
import zlc.season.rxdownload4.task.Task

class RoomRecorder : TaskRecorder {
    override fun update(task: Task, status: Status) {
        synchronized(records) { records[task.file().absolutePath] = status }
    }

    private companion object {
        val records = HashMap<String, Status>()
    }
}
