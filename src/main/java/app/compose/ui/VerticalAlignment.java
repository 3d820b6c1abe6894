package app.compose.ui;

import androidx.compose.ui.Alignment;

/** A vertical alignment (compose-ui's Alignment.Vertical). */
public interface VerticalAlignment extends Alignment.Vertical {
}
