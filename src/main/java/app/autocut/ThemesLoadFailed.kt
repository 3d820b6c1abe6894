package app.autocut

/** Missing from the first commit, written from its caller: the auto-cut screen's result when its themes failed to load (EventHandler signal 7). */
object ThemesLoadFailed : app.autocut2.AutoCutState()
