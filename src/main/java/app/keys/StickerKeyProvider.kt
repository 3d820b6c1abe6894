package app.keys

/** The stickers' key source handed to EditorViewModel's constructor (it reads no member). */
class StickerKeyProvider
