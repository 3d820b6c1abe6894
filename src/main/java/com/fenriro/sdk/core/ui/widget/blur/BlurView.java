package com.fenriro.sdk.core.ui.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import ui.blur.BlurImpl;
import ui.blur.BlurPreDrawListener;

/**
 * A view that shows the blurred picture of what lies under it in e0 (the window's root view), with its overlay colour
 * on top. Before each frame BlurPreDrawListener draws e0 into W (downscaled by T), blurs it with x into a0, and this
 * view draws a0 stretched over its bounds. The blur engine is the one the SDK's Koin module binds to BlurImpl.
 */
public class BlurView extends View {
    /** Read by BlurPreDrawListener; nothing in the tree sets it. */
    public static int g0;

    /** The blur engine (Koin's BlurImpl), taken when the view is attached. */
    public BlurImpl x;
    /** Downscale factor of the captured picture. */
    public float T = 4.0f;
    /** Overlay colour drawn over the blurred picture. */
    public int U = 0;
    /** Blur radius; 0 releases the bitmaps and shows nothing. */
    public float V = 16.0f;
    /** The downscaled capture of e0, its canvas and the blurred result. */
    public Bitmap W;
    public Bitmap a0;
    public Canvas b0;
    /** True while e0 is drawn into b0: this view then draws nothing, so it does not capture itself. */
    public boolean c0;
    /** The engine must be rebuilt for a new bitmap size. */
    public boolean d0;
    /** The view whose picture is blurred. */
    public View e0;

    private final BlurPreDrawListener preDrawListener = new BlurPreDrawListener(this);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Frees the bitmaps; the next frame with a radius creates them again. */
    public final void a() {
        if (W != null) {
            W.recycle();
            W = null;
        }
        if (a0 != null) {
            a0.recycle();
            a0 = null;
        }
        b0 = null;
        d0 = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (x == null) {
            x = (BlurImpl) org.koin.java.KoinJavaComponent.get(BlurImpl.class, null, null);
        }
        e0 = getRootView();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        a();
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (c0) {
            return;
        }
        Bitmap blurred = a0;
        if (blurred != null) {
            src.set(0, 0, blurred.getWidth(), blurred.getHeight());
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, src, dst, null);
            canvas.drawColor(U);
        }
        super.draw(canvas);
    }
}
