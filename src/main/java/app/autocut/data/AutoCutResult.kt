package app.autocut.data

/** Missing from the first commit: a theme's load result (EventHandler signal 6), the track download's state that loadTheme emits. */
typealias AutoCutResult = TrackDownloadState
