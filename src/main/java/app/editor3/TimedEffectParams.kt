package app.editor3

/**
 * SessionJsonSerializer's name (nowhere in the tree) for what the session file's overlay arrays hold: text,
 * sticker, blur, music and timed effects, all SerializableEffectParams.
 */
typealias TimedEffectParams = com.fenriro.sdk.veui.domain.SerializableEffectParams
