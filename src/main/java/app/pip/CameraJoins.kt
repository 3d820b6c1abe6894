package app.pip

// CameraViewModel's name for the caller's parameter 0 of DefinitionFactory case 7.
typealias PictureInPictureVideo = playback.PictureInPictureSourceParams
