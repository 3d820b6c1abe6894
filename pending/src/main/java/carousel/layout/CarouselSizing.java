/*
 * Supplies start-offset and available-space figures for a CarouselLayoutManager. The orientation
 * value decides which of the manager's readings apply: 0 takes one set and every other value takes
 * the other. KeylineDrawer reads an instance of this class from the manager to place its lines.
 */
package carousel.layout;

import D3.m0_2;

import orientation.OrientationBase;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSizing extends OrientationBase {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public CarouselSizing(int mode, CarouselLayoutManager carouselLayoutManager, int orientation) {
        super(mode, null);
        this.orientation = orientation;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * For orientation 0 the result is field n minus K(). Any other orientation returns n
     * unchanged.
     */
    public final int getAvailableSpace() {
        m0_2 manager = this.layoutManager;
        switch (this.orientation) {
            case 0:
                return manager.n - manager.K();
            default:
                return manager.n;
        }
    }

    public final int getStartSpace() {
        int startSpace = 0;
        CarouselLayoutManager manager = this.layoutManager;
        int orientation = this.orientation;
        // For orientation 0 the result is 0, because the nested switch sees the same value and
        // takes its own case 0. Other orientations return getAvailableSpace() (that is, n) when
        // P0() is true. Otherwise they return 0, since the nested switch there also lands on its
        // default.
        switch (orientation) {
            case 0:
                switch (orientation) {
                    case 0:
                        break;
                    default:
                        startSpace = manager.L();
                        break;
                }
                return startSpace;
            default:
                if (manager.P0()) {
                    startSpace = getAvailableSpace();
                } else {
                    switch (orientation) {
                        case 0:
                            startSpace = manager.J();
                            break;
                        default:
                            break;
                    }
                }
                return startSpace;
        }
    }
}
