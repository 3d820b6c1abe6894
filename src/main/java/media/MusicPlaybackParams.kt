package media

/** The graph's music playback settings passed to the camera (DefinitionFactory case 7; no member is read). */
class MusicPlaybackParams
