package app.export2

import app.audio.Releasable

/**
 * Nowhere in the first commit; written from its caller (ActivityActionLambda kind 18, the export cancelled, which
 * reads ExportController.exportManager.exporter.activeSession): the export under way, its session flagged cancelled and
 * its frame writer released. Nothing built starts a session here yet, so it is null.
 */
class ExportManager {
    @JvmField val exporter = Exporter()
}

class Exporter {
    @JvmField var activeSession: ExportSession? = null
}

class ExportSession {
    @JvmField var isCancelled = false
    @JvmField var frameWriter: Releasable? = null
}
