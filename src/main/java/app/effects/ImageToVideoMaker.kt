package app.effects

// CameraViewModel's name for the graph's HapticsProvider (DefinitionFactory case 7).
typealias ImageToVideoMaker = app.haptics.HapticsProvider
