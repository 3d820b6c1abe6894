package text.overlay;

/** TextColor's companion object; its callers only touch it (TextColor.Companion.getClass()). */
public final class TextColorCompanion {
}
