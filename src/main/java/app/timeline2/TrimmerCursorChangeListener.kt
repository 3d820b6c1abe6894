package app.timeline2

/**
 * Written from its callers: the music trimmer's cursor listener. It declares nothing; MediaTrimmerView reads the
 * edit dialog through the one kind there is (app.editor.music.EffectEditorCallback).
 */
interface TrimmerCursorChangeListener
