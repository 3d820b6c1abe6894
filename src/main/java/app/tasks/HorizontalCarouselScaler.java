/*
 * Runnable over a horizontal carousel with two jobs chosen by kind. Kind 0 does one-time setup
 * that needs the view measured, since it reads getWidth. It pads both sides so the first item can
 * sit centred, scrolls to the start, adds a scroll listener, nudges the scroll and attaches the
 * item decoration. Any other kind rescales every visible child by its distance from the carousel
 * centre.
 */
package app.tasks;

import android.view.View;

import app.carousel.CarouselScrollListener;

import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.HorizontalCarouselRecyclerView;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class HorizontalCarouselScaler implements Runnable {
    public final HorizontalCarouselRecyclerView carousel;
    public final int kind;

    public HorizontalCarouselScaler(HorizontalCarouselRecyclerView horizontalCarouselRecyclerView, int kind) {
        this.kind = kind;
        this.carousel = horizontalCarouselRecyclerView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HorizontalCarouselRecyclerView carousel = this.carousel;
        switch (kind) {
            case 0: {
                int defaultState = HorizontalCarouselRecyclerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(carousel, "this$0");
                // Example: a 1080 px wide carousel with 200 px items gets 540 − 100 = 440 px of
                // padding on each side.
                int width = (carousel.getWidth() / 2) - (carousel.getResources().getDimensionPixelSize(R.dimen.carousel_item_width) / 2);
                carousel.setPadding(width, 0, width, 0);
                carousel.scrollToPosition(0);
                carousel.addOnScrollListener(new CarouselScrollListener(carousel, 1));
                // Scrolls left by half the space the card width leaves free; with 1080 px and a
                // 300 px card that is −390 px.
                carousel.scrollBy(-((carousel.getWidth() - carousel.getResources().getDimensionPixelSize(R.dimen.carousel_item_width_card)) / 2), 0);
                carousel.itemDecoration.attachToRecyclerView(carousel);
                return;
            }
            default: {
                int defaultState = HorizontalCarouselRecyclerView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(carousel, "this$0");
                Iterator it = RangesKt.until(0, carousel.getChildCount()).iterator();
                while (it.hasNext()) {
                    View childAt = carousel.getChildAt(((IntIterator) it).nextInt());
                    int left = childAt.getLeft();
                    int center = (childAt.getRight() + left) / 2;
                    int parentLeft = carousel.getLeft();
                    // Gaussian falloff by distance from the carousel center: 1.3 at the center, down to 0.8
                    float scale = (float) (Math.pow(2.718281828459045,
                            -Math.pow((double) center - (carousel.getRight() + parentLeft) / 2, 2.0) / (Math.pow(150.0, 2.0) * 2))
                            * 0.5F + 0.8F);
                    // Example: a child 150 px from the centre gets e^−0.5 × 0.5 + 0.8 ≈ 1.10 on
                    // both axes.
                    childAt.setScaleX(scale);
                    childAt.setScaleY(scale);
                }
                return;
            }
        }
    }
}
