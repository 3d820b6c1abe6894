package app.ui;

import androidx.compose.foundation.layout.Arrangement;

/** Invented name for foundation-layout's Arrangement as the profile form reads it (Top, Start); the library's own. */
public final class Arrangements {
    public static final Arrangement.Vertical Top = layout.Arrangements.top;
    public static final Arrangement.Horizontal Start = layout.Arrangements.Start;

    private Arrangements() {
    }
}
