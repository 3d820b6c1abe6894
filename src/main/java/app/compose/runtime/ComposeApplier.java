package app.compose.runtime;

import androidx.compose.runtime.Applier;

/** The applier of compose-ui's layout nodes (UiApplier). */
public interface ComposeApplier extends Applier<Object> {
}
