package app.audio.tree

/** The music library's category tree under the name the Mubert loaders use: the tree that app.music3's mapper builds. */
typealias Tree = app.cache.TreeSearch
