/*
 * One class for three no-argument callbacks on a ZaltaRexProgressView. Kinds 0 and 1 clear the
 * left or right counter's animating flag and start that side's count animation, returning Unit.
 * Other kinds return a float offset computed from a shared constant and a dimension.
 */
package app.tasks;

import app.display.LazyConstants;

import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.ZaltaRexProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarouselOffsetCalculator extends Lambda implements Function0 {
    public final ZaltaRexProgressView view;
    public final int kind;

    public CarouselOffsetCalculator(ZaltaRexProgressView zaltaRexProgressView, int kind) {
        super(0);
        this.kind = kind;
        this.view = zaltaRexProgressView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ZaltaRexProgressView view = this.view;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Tests the same kind again, so kind 0 always takes the left branch here and kind
                // 1 the right. The flag is cleared before the count animation is started.
                switch (kind) {
                    case 0:
                        view.leftCounter.isAnimating = false;
                        view.animateLeftCount();
                        break;
                    default:
                        view.rightCounter.isAnimating = false;
                        view.animateRightCount();
                        break;
                }
                return unit;
            case 1:
                switch (kind) {
                    case 0:
                        view.leftCounter.isAnimating = false;
                        view.animateLeftCount();
                        break;
                    default:
                        view.rightCounter.isAnimating = false;
                        view.animateRightCount();
                        break;
                }
                return unit;
            default:
                // Example: with a second value of 1000 and a small image size of 40 px, the result
                // is 1000 × 0.2 − 40 = 160.
                return Float.valueOf((LazyConstants.getSecondValue() * 0.2f) - ((float) view.getResources().getDimensionPixelSize(R.dimen.imageview_size_small)));
        }
    }
}
