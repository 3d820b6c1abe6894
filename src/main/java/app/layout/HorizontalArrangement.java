package app.layout;

import androidx.compose.foundation.layout.Arrangement;

/** A horizontal arrangement (foundation-layout's Arrangement.Horizontal). */
public interface HorizontalArrangement extends Arrangement.Horizontal {
}
