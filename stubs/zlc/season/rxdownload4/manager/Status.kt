// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (ProgressButton, ItemDownloadAction): the states they
// test for, each with the progress at that moment.
package zlc.season.rxdownload4.manager

import zlc.season.rxdownload4.Progress

sealed class Status(val progress: Progress)

/** Not started, and nothing of the file on disk. */
class Normal(progress: Progress) : Status(progress)

/** Waiting for a free slot of the task limitation. */
class Pending(progress: Progress) : Status(progress)

/** Request sent, no bytes yet. */
class Started(progress: Progress) : Status(progress)

class Downloading(progress: Progress) : Status(progress)

/** Stopped; the bytes so far stay on disk and a new start resumes from them. */
class Paused(progress: Progress) : Status(progress)

class Completed(progress: Progress) : Status(progress)

class Failed(progress: Progress, val throwable: Throwable) : Status(progress)

/** Callers test for it; this stand-in has no delete, so no task reaches it. */
class Deleted(progress: Progress) : Status(progress)
