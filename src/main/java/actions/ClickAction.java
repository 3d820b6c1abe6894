package actions;

import app.dialog.SessionConfigCallback;

/**
 * Written from its callers: the colour effects list's click target (ActionClickListener kind 11 reads its target and
 * kind): kind 0 a CameraFragment, any other kind an EditorOverlayView (which builds it with kind 1, naming it
 * lut.ColorEffectClickHandler).
 */
public final class ClickAction implements SessionConfigCallback {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
