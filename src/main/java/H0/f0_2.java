package H0;

import androidx.compose.ui.layout.Placeable;

/**
 * Invented name for compose-ui's Placeable, the measured child that the first commit's placement blocks
 * (LazyItemsBlock 0-6) place through H0.e0_2. Abstract: the library's own placeables are not of this name.
 */
public abstract class f0_2 extends Placeable {
}
