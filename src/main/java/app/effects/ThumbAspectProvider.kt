package app.effects

/** The timeline thumbnails' aspect source handed to EditorViewModel (the graph's EditorParamsProvider; it reads no member). */
class ThumbAspectProvider
