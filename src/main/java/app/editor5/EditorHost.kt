package app.editor5

import kotlin.reflect.KClass

/**
 * Missing from the first commit; written from its callers (the captions editor's EffectEditorHandler and
 * ErrorObserver): the activity that opens the editor of an effect type (text, sticker), for a new effect or the given
 * one, over the screen.
 */
interface EditorHost {
    fun D(effectType: KClass<*>, effect: Any?)
}
