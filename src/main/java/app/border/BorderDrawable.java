package app.border;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Missing from the first commit (written from its callers, LiveBroadcastEventHandlerCoroutine and
 * LiveBroadcastFragment): the ring drawn as the foreground of the host's own video while it is live. Going live sets
 * the palette's colour and makes it active, which fades the ring in; stopping the live cancels the fade (listeners
 * cleared first) and stops animating.
 */
public final class BorderDrawable extends Drawable {
    public final PaintState paintState = new PaintState();
    public final BorderPalette palette;
    public final AnimationState animationState = new AnimationState();
    private boolean active;
    private boolean animating;

    public BorderDrawable(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        paintState.paint.setStyle(Paint.Style.STROKE);
        paintState.paint.setStrokeWidth(3f * density);
        palette = new BorderPalette(paintState.paint.getColor());
        animationState.enterAnimation.animator.addUpdateListener(a -> {
            paintState.paint.setAlpha((int) a.getAnimatedValue());
            invalidateSelf();
        });
        animationState.exitAnimation.animator.addUpdateListener(a -> {
            paintState.paint.setAlpha((int) a.getAnimatedValue());
            invalidateSelf();
        });
    }

    /** Takes the palette's primary colour for the ring. */
    public void refresh() {
        paintState.paint.setColor(palette.primary.color);
        invalidateSelf();
    }

    public void setActive(boolean active) {
        if (this.active == active) return;
        this.active = active;
        setAnimating(true);
        (active ? animationState.enterAnimation : animationState.exitAnimation).start();
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void cancelAnimation() {
        animationState.enterAnimation.animator.cancel();
        animationState.exitAnimation.animator.cancel();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!active && !animationState.isRunning()) return;
        Rect bounds = getBounds();
        float inset = paintState.paint.getStrokeWidth() / 2f;
        canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset,
                paintState.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paintState.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paintState.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class PaintState {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** The fade in (going live) and the fade out. */
    public static final class AnimationState {
        public final Fade enterAnimation = new Fade(0, 255);
        public final Fade exitAnimation = new Fade(255, 0);

        public boolean isRunning() {
            return enterAnimation.animator.isRunning() || exitAnimation.animator.isRunning();
        }
    }

    public static final class Fade {
        public final ValueAnimator animator;
        public Animator.AnimatorListener listener;

        Fade(int from, int to) {
            animator = ValueAnimator.ofInt(from, to);
            animator.setDuration(300L);
        }

        void start() {
            animator.removeAllListeners();
            if (listener != null) animator.addListener(listener);
            animator.start();
        }
    }
}
