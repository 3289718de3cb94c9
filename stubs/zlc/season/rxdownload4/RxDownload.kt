// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory); only the members they use.
package zlc.season.rxdownload4

/** Headers of a first request: asks for the whole file as a range, so a server that can resume says so (206). */
val RANGE_CHECK_HEADER: Map<String, String> = mapOf("Range" to "bytes=0-")
