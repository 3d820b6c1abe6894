package app.core.common

// CameraViewModel's names for classes the graph builds (DefinitionFactory case 7 passes them by position).
typealias PlaybackSpeed = app.dialog.PlaybackSpeed
typealias DataProvider = app.dialog.GalleryNavigator
