package app.core.data

// CameraViewModel's names for classes the graph builds (DefinitionFactory case 7 passes them by position).
typealias AudioPlayer = app.effects.EffectPreferences
typealias LastMediaResourceProvider = app.effects.ActionTracker
typealias TrackDataValidator = app.effects.MediaTimeline

/** A music track chosen for the recording: the camera track DraftStore keeps in the session file. */
typealias TrackData = app.effects7.MusicTrack

typealias AudioTrackHolder = app.effects7.DraftStore
