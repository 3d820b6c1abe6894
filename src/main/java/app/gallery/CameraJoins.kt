package app.gallery

// CameraViewModel's name for the effect thumbs' source (EffectListViewModel's simpleMediaDataProvider).
typealias SimpleMediaDataProvider = app.media.source.MediaDataProvider
// CameraViewModel's name for what it hands the thumbs holder to select.
typealias GalleryResource = app.media.source.MediaSource
