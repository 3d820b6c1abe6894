package app.gallery

// CameraViewModel's name for the effect thumbs' source (EffectListViewModel's simpleMediaDataProvider).
typealias SimpleMediaDataProvider = app.media.source.MediaDataProvider
