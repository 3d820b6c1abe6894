package app.layout;

import androidx.compose.foundation.layout.PaddingValues;

/** A lazy list's content padding (foundation-layout's PaddingValues). */
public interface ContentPadding extends PaddingValues {
}
