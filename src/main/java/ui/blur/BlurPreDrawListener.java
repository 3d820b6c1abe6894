/*
 * Runs before each frame to refresh a blurred snapshot behind a BlurView. It sizes two bitmaps to
 * the view divided by a scale factor. When those change, it rebuilds the RenderScript blur script
 * and allocations. It draws view e0 into the first bitmap, shifted by the two views' screen
 * positions, and blurs that into the second. If the second bitmap was replaced during the call, it
 * invalidates the BlurView. It returns true on every path, so drawing continues.
 */
package ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenriro.sdk.core.ui.widget.blur.BlurView;

import kotlin.jvm.internal.Intrinsics;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final BlurView blurView;

    public BlurPreDrawListener(BlurView blurView) {
        this.blurView = blurView;
    }

    @Override
    public final boolean onPreDraw() {
        int i = BlurView.g0;
        BlurView blurView = this.blurView;
        Intrinsics.checkNotNullParameter(blurView, "this$0");
        int[] iArr = new int[2];
        // Captures the output bitmap before any reallocation, so the check further down can tell
        // whether it was replaced during this call.
        Bitmap bitmap = blurView.a0;
        View view = blurView.e0;
        // Nothing happens when e0 is null or the BlurView is not shown, since isShown also
        // requires every ancestor to be visible and attached.
        if (view != null && blurView.isShown()) {
            float f = blurView.V;
            // When V is zero, a() is called instead and the bitmaps and engine are left untouched.
            if (f == 0.0f) {
                blurView.a();
            } else {
                float f2 = blurView.T;
                // f3, later passed to setRadius, is V divided by T; for example V=40 and T=2 give
                // 20.
                float f3 = f / f2;
                // The intrinsic blur supports radii up to 25; the rest goes into downscaling
                if (f3 > 25.0f) {
                    // Example: V=100 and T=2 give f3=50. The cap makes f2=2*50/25=4 and f3=25, so
                    // V/f2 is still 25 and the extra blur comes from the smaller bitmap.
                    f2 = f2 * f3 / 25.0f;
                    f3 = 25.0f;
                }
                // The bitmap size is the view size divided by f2, truncated and at least 1 pixel.
                // A 1080x400 view with f2=4 gives 270x100, and a zero-size view still gets 1x1.
                int max = Math.max(1, (int) (blurView.getWidth() / f2));
                int max2 = Math.max(1, (int) (blurView.getHeight() / f2));
                Bitmap bitmap2;
                Bitmap bitmap3;
                // Reallocates when the input bitmap, canvas or output bitmap is missing, or when
                // the output size no longer matches. W is created together with a0 at the same
                // size below, so only a0's size is checked.
                if (blurView.W == null || blurView.b0 == null || (bitmap2 = blurView.a0) == null || bitmap2.getWidth() != max || (bitmap3 = blurView.a0) == null || bitmap3.getHeight() != max2) {
                    // Setting d0 makes the engine rebuild below, because the allocations are tied
                    // to the old bitmap size.
                    blurView.d0 = true;
                    Bitmap bitmap4 = blurView.W;
                    if (bitmap4 != null) {
                        // Old bitmaps are recycled before replacement so their pixel memory is
                        // freed at once instead of waiting for GC.
                        bitmap4.recycle();
                    }
                    Bitmap bitmap5 = blurView.a0;
                    if (bitmap5 != null) {
                        bitmap5.recycle();
                    }
                    Bitmap bitmap6 = Bitmap.createBitmap(max, max2, Bitmap.Config.ARGB_8888);
                    blurView.W = bitmap6;
                    blurView.b0 = bitmap6 == null ? null : new Canvas(bitmap6);
                    blurView.a0 = Bitmap.createBitmap(max, max2, Bitmap.Config.ARGB_8888);
                }
                if (blurView.d0) {
                    Bitmap bitmap7 = blurView.W;
                    // Returns before d0 is cleared, so the rebuild is tried again on the next
                    // frame.
                    if (bitmap7 == null) {
                        return true;
                    }
                    BlurImpl blurImpl = blurView.x;
                    // With no engine x, d0 is still cleared and the later blur step is skipped, so
                    // a0 is not written.
                    if (blurImpl != null) {
                        RenderScriptBlurEngine renderScriptBlurEngine = (RenderScriptBlurEngine) blurImpl;
                        RenderScript renderScript = renderScriptBlurEngine.renderScript;
                        if (renderScriptBlurEngine.blurScript != null) {
                            // The previous script and allocations are destroyed before new ones
                            // replace them, freeing their native resources.
                            renderScriptBlurEngine.blurScript.destroy();
                        }
                        if (renderScriptBlurEngine.inputAllocation != null) {
                            renderScriptBlurEngine.inputAllocation.destroy();
                        }
                        if (renderScriptBlurEngine.outputAllocation != null) {
                            renderScriptBlurEngine.outputAllocation.destroy();
                        }
                        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                        renderScriptBlurEngine.blurScript = create;
                        if (create != null) {
                            create.setRadius(f3);
                        }
                        // The input allocation is sized from W and the output is typed to match
                        // it, which is why both are rebuilt whenever d0 marks a reallocation.
                        Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, bitmap7, Allocation.MipmapControl.MIPMAP_NONE, 1);
                        renderScriptBlurEngine.inputAllocation = createFromBitmap;
                        renderScriptBlurEngine.outputAllocation = Allocation.createTyped(renderScript, createFromBitmap == null ? null : createFromBitmap.getType());
                    }
                    blurView.d0 = false;
                }
                Canvas canvas = blurView.b0;
                if (canvas != null) {
                    Bitmap bitmap8 = blurView.W;
                    if (bitmap8 != null) {
                        Bitmap bitmap9 = blurView.a0;
                        if (bitmap9 != null) {
                            // z is true when a0 was replaced during this call, and then the
                            // BlurView is invalidated.
                            boolean z = !Intrinsics.areEqual(bitmap9, bitmap);
                            view.getLocationOnScreen(iArr);
                            int i2 = -iArr[0];
                            int i3 = -iArr[1];
                            blurView.getLocationOnScreen(iArr);
                            // The BlurView's position relative to e0 is its screen position minus
                            // e0's. With e0 at (0,100) and the BlurView at (20,300), the result is
                            // (20,200).
                            int i4 = iArr[0] + i2;
                            int i5 = iArr[1] + i3;
                            // Fills W with U's RGB and the alpha set to zero, so the bitmap starts
                            // fully transparent.
                            bitmap8.eraseColor(blurView.U & 0xffffff);
                            int width = bitmap8.getWidth();
                            int height = bitmap8.getHeight();
                            int width2 = blurView.getWidth();
                            int height2 = blurView.getHeight();
                            int save = canvas.save();
                            // c0 is true only while e0 draws into the snapshot canvas and is
                            // cleared before the blur runs.
                            blurView.c0 = true;
                            float f4 = width;
                            float f5 = f4 * 1.0f;
                            float f6 = width2;
                            float f7 = height;
                            float f8 = f7 * 1.0f;
                            float f9 = height2;
                            // Scales view coordinates down to bitmap size, for example 270/1080 =
                            // 0.25. The translate is applied in view units, so the area under the
                            // BlurView lands at the bitmap's origin.
                            canvas.scale(f5 / f6, f8 / f9);
                            canvas.translate(-i4, -i5);
                            if (view.getBackground() != null) {
                                view.getBackground().draw(canvas);
                            }
                            view.draw(canvas);
                            blurView.c0 = false;
                            // Restoring the canvas keeps the scale and translation from piling up
                            // on the reused canvas across frames.
                            canvas.restoreToCount(save);
                            BlurImpl blurImpl2 = blurView.x;
                            if (blurImpl2 != null) {
                                RenderScriptBlurEngine renderScriptBlurEngine2 = (RenderScriptBlurEngine) blurImpl2;
                                Allocation allocation = renderScriptBlurEngine2.inputAllocation;
                                // The blur runs only when both allocations exist. W is copied in,
                                // blurred into the output allocation, and copied into a0.
                                if (allocation != null && renderScriptBlurEngine2.outputAllocation != null) {
                                    allocation.copyFrom(bitmap8);
                                    ScriptIntrinsicBlur scriptIntrinsicBlur = renderScriptBlurEngine2.blurScript;
                                    if (scriptIntrinsicBlur != null) {
                                        scriptIntrinsicBlur.setInput(renderScriptBlurEngine2.inputAllocation);
                                    }
                                    ScriptIntrinsicBlur scriptIntrinsicBlur2 = renderScriptBlurEngine2.blurScript;
                                    if (scriptIntrinsicBlur2 != null) {
                                        scriptIntrinsicBlur2.forEach(renderScriptBlurEngine2.outputAllocation);
                                    }
                                    Allocation allocation2 = renderScriptBlurEngine2.outputAllocation;
                                    if (allocation2 != null) {
                                        allocation2.copyTo(bitmap9);
                                    }
                                }
                            }
                            if (z) {
                                blurView.invalidate();
                            }
                        }
                    }
                }
            }
        }
        // Returning true lets the current draw pass go ahead in every case.
        return true;
    }
}
