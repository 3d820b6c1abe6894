/*
 * Shared drag origin for one BlurEffectView. A value of -1 means no origin has been taken yet.
 */
package app.blur;

public final class DragState {
    public final BlurEffectView view;
    public float startX;
    public float startY;

    public DragState(BlurEffectView blurEffectView) {
        this.view = blurEffectView;
        this.startX = -1.0f;
        this.startY = -1.0f;
    }
}
