package D;

import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Invented name for foundation's ScrollableState as HeaderItemRenderer kind 2 types its remembered drag state
 * (written from it; `v_2` is the state that rememberScrollableState remembers).
 */
public interface H0_2 extends ScrollableState {
}
