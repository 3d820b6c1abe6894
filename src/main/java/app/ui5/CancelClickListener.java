package app.ui5;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller, ClickActionLambda kind 0 (a popup's parameters handed on each composition, as Compose's
 * popup layout takes them): show keeps the dismiss handler, the options, the test tag and the layout direction.
 */
public final class CancelClickListener {
    public Function0 onDismiss;
    public AudioFrameProcessor options;
    public String testTag;
    public LayoutDirection layoutDirection;

    public void show(Function0 onDismiss, AudioFrameProcessor options, String testTag, LayoutDirection layoutDirection) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
