package app.text

/** The text effects' font source handed to EditorViewModel (the graph's SystemFontLoader; it reads no member). */
class TypefaceProvider
