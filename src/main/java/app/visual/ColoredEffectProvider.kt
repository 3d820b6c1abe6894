package app.visual

/** An effect provider whose timeline entry has its own color (EditorViewModel reads colorRes). */
interface ColoredEffectProvider {
    val colorRes: Int
}
