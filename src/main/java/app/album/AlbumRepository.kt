package app.album

/**
 * The graph's timer action provider for the camera (DefinitionFactory case 7 looks it up by this name and passes it
 * as CameraViewModel's TimerActionProvider): what ModuleDefinitions case 4 makes, the first commit's DelegateHolder
 * over the timer options (CameraOverlayClickHandler casts it back to read them); DelegateHolder is one through
 * ConfigDelegate.
 */
interface AlbumRepository
