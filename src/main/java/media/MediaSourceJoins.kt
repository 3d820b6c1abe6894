package media

// The camera view model's second form names the gallery's sources under this package (ProcessSelectedItem,
// ValidateMediaSource): the built app.media.source classes.
typealias MediaSource = app.media.source.MediaSource
typealias VideoSource = app.media.source.VideoSource
