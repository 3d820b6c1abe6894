package app.album

/** The graph's timer action source for the camera (DefinitionFactory case 7; CameraViewModel reads no member). */
class AlbumRepository
