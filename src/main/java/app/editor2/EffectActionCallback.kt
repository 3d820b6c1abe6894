package app.editor2

/**
 * Written from its callers: the callback of the editor's effects list (EffectsAdapter.listener, handed to each
 * EffectViewHolder and set on its ActionableEffectView, which names it ActionableEffectCallback; the overlay's
 * setActionEffectCallback names it FloatEncodingPredicate). Its implementer is the editor's EditorEventHandler, to
 * which ActionableEffectAnimatorListener casts it; it declares no member.
 */
interface EffectActionCallback
