package app.cameraui.reset

// CameraViewModel's name for the class the graph builds (DefinitionFactory case 7 passes it by position).
typealias ResetDialogProvider = app.dialog2.ContextHolder
