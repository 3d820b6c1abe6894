package app.elements;

/**
 * Compose UI's LayoutElement (the modifier element of Modifier.layout), which is package-private in
 * androidx.compose.ui.layout and so can't be named from here. Only CastAndTextUtils.failCast names it.
 */
public abstract class LayoutElement {
}
