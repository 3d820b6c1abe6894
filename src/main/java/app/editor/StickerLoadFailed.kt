package app.editor

/**
 * Written from its callers: the value of the editor's sticker error event (EditorFragment posts it when a sticker's
 * file cannot be written; EditorViewCallback kind 3, which the first commit casts to the name AudioFrameProcessor,
 * shows the no-space message for it).
 */
object StickerLoadFailed
