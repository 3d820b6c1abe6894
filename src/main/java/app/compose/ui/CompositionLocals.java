/*
 * Exposes three compose-ui composition locals as static fields, read through a composer for the
 * graphics context, the scroll-capture flag and the layout direction.
 */
package app.compose.ui;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

/** compose-ui's composition locals read by the lazy list. */
public final class CompositionLocals {
    public static final CompositionLocal<GraphicsContext> LOCAL_GRAPHICS_CONTEXT = CompositionLocalsKt.getLocalGraphicsContext();
    /**
     * Typed Boolean, so a read gives a boxed value.
     */
    public static final CompositionLocal<Boolean> LOCAL_SCROLL_CAPTURE_IN_PROGRESS = CompositionLocalsKt.getLocalScrollCaptureInProgress();
    /**
     * Read outside any provider, a local yields its default value.
     */
    public static final CompositionLocal<LayoutDirection> LOCAL_LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();

    private CompositionLocals() {}
}
