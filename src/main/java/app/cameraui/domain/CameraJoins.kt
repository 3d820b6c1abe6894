package app.cameraui.domain

// CameraViewModel's names for classes the graph builds (DefinitionFactory case 7 passes them by position).
typealias CameraFacingManager = app.album.CameraSettings
typealias CheckableThumbsHolder = app.album.EffectListViewModel
typealias CheckableSimpleGalleryResource = app.model.CheckableSimpleGalleryResource
typealias TimerActionProvider = app.album.AlbumRepository
