package recorder;

import app.ui.animation.ActionListener;
import app.ui.animation.DialogCallback;

/**
 * Missing from the first commit: the recorder's dialog callback (CreateVideoActions), which the leave dialog calls as
 * a DialogCallback (its four buttons) and the confirm dialog as an ActionListener (MediaHelper.showDialog): one
 * callback under three names. The four methods answer the buttons in their declared order.
 */
public interface RecorderActionsListener extends DialogCallback, ActionListener {
    void onStartRecording();

    void onUndo();

    void onStop();

    void onClear();

    @Override
    default void onPositiveClick() {
        onStartRecording();
    }

    @Override
    default void onNegativeClick() {
        onUndo();
    }

    @Override
    default void onNeutralClick() {
        onStop();
    }

    @Override
    default void onCloseClick() {
        onClear();
    }

    @Override
    default void onCancel() {
        onStartRecording();
    }

    @Override
    default void onConfirm() {
        onUndo();
    }

    @Override
    default void onOpen() {
        onStop();
    }

    @Override
    default void onDismiss() {
        onClear();
    }
}
