package app.layout;

import androidx.compose.foundation.layout.Arrangement;

/** A vertical arrangement (foundation-layout's Arrangement.Vertical). */
public interface VerticalArrangement extends Arrangement.Vertical {
}
