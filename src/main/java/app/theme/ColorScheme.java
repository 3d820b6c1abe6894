package app.theme;


/** The colour scheme the search field reads: it caches the default button colours built from the content colour. */
public final class ColorScheme {
    public ButtonColors cachedButtonColors;
}
