package app.media.duration

// CameraViewModel's name for the graph's video and audio duration readers (DefinitionFactory case 7).
typealias DurationExtractor = app.audio.MediaDurationReader
