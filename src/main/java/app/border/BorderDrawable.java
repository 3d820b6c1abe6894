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

import badge.BadgeDialog;

/**
 * Missing from the first commit (written from its callers, LiveBroadcastEventHandlerCoroutine, BadgeCountUpdater,
 * BroadcastLayoutChangeListener and LiveBroadcastFragment, which read it as a Material badge): the count badge that
 * the host screen puts on its badge container (the foreground of the binding's `badgeContainer`, over the host's
 * photo) when it goes live. Its state's colour fills it, its text (the join requests' count) is written on it, a dot
 * without text. Going live sets the colour and makes it active, which fades it in; stopping the live cancels the fade
 * (listeners cleared first) and stops animating.
 */
public final class BorderDrawable extends BadgeDialog {
    public final PaintState paintState = new PaintState();
    public final BorderPalette palette;
    public final AnimationState animationState = new AnimationState();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean active;
    private boolean animating;

    public BorderDrawable(Context context, AttributeSet attrs) {
        this(context, new BorderPalette(new Paint().getColor()));
    }

    private BorderDrawable(Context context, BorderPalette palette) {
        super(palette);
        this.palette = palette;
        density = context.getResources().getDisplayMetrics().density;
        paintState.paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10f * density);
        animationState.enterAnimation.animator.addUpdateListener(a -> {
            paintState.paint.setAlpha((int) a.getAnimatedValue());
            invalidateSelf();
        });
        animationState.exitAnimation.animator.addUpdateListener(a -> {
            paintState.paint.setAlpha((int) a.getAnimatedValue());
            invalidateSelf();
        });
    }

    /** Takes the state's colour and text. */
    @Override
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

    /** A circle at the top end of the bounds, with the text on it when there is one. */
    @Override
    public void draw(Canvas canvas) {
        if (!isVisible() || (!active && !animationState.isRunning())) return;
        Rect bounds = getBounds();
        String text = palette.secondary.text;
        boolean hasText = text != null && !text.isEmpty();
        float radius = (hasText ? 8f : 4f) * density;
        float cx = bounds.right - radius;
        float cy = bounds.top + radius;
        canvas.drawCircle(cx, cy, radius, paintState.paint);
        if (hasText) {
            textPaint.setAlpha(paintState.paint.getAlpha());
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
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
