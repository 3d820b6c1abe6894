package scrolling;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The search screen's pager callback (kind 3, SearchFragment): the screen registers it on its pager when the tabs
 * come in and unregisters it when its view goes. No caller tells what it does on a page change, so it overrides
 * nothing.
 */
public final class ScrollListener extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public ScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
