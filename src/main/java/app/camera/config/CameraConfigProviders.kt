package app.camera.config

// CameraViewModel's names for the graph's classes (DefinitionFactory case 7 passes them by position).


typealias PipLayoutProvider = app.di.DeviceStateCallback

typealias RecordingModesProvider = app.di.SessionStateCallback

typealias SlideshowVideoDurationProvider = app.effects6.HardwareClassHolder
