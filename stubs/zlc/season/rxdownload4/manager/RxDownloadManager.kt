// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers: TaskFactory makes the manager, ItemDownloadAction
// reads its status, starts, stops and subscribes to it.
package zlc.season.rxdownload4.manager

import zlc.season.rxdownload4.downloader.Dispatcher
import zlc.season.rxdownload4.request.Request
import zlc.season.rxdownload4.storage.Storage
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.validator.Validator
import zlc.season.rxdownload4.watcher.Watcher

private val managers = HashMap<String, TaskManager>()

/**
 * The manager of this task. Every call for the same url and file returns the manager made by the
 * first call, with that call's settings. A task downloads over one connection, so [maxConCurrency]
 * and [rangeSize] are not used.
 */
@Suppress("UNUSED_PARAMETER")
fun Task.manager(
    header: Map<String, String>,
    maxConCurrency: Int,
    rangeSize: Long,
    dispatcher: Dispatcher,
    validator: Validator,
    storage: Storage,
    request: Request,
    watcher: Watcher,
    notificationCreator: NotificationCreator,
    recorder: TaskRecorder,
    taskLimitation: TaskLimitation
): TaskManager = synchronized(managers) {
    managers.getOrPut(key()) {
        TaskManager(this, header, dispatcher, validator, storage, request, watcher, notificationCreator, recorder, taskLimitation)
    }
}

fun TaskManager.currentStatus(): Status = status

/** Runs the task when its limitation has a free slot, else it waits as Pending. */
fun TaskManager.start() = startTask()

/** Pauses a running or waiting task. */
fun TaskManager.stop() = stopTask()

/** [function] gets every later status on the main thread; the returned tag ends it through [dispose]. */
fun TaskManager.subscribe(function: (Status) -> Unit): Any = addSubscriber(function)

fun TaskManager.dispose(tag: Any) = removeSubscriber(tag)
