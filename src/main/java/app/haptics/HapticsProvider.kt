package app.haptics

/** The graph's image-to-video source passed to the camera (DefinitionFactory case 7; no member is read). */
class HapticsProvider
