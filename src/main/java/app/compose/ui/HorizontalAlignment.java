package app.compose.ui;

import androidx.compose.ui.Alignment;

/** A horizontal alignment (compose-ui's Alignment.Horizontal). */
public interface HorizontalAlignment extends Alignment.Horizontal {
}
