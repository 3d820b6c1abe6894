package app.files;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

/**
 * Reselecting a tab does nothing. Selecting a tab sends its index to the callback or the
 * ViewPager, depending on kind.
 */
public final class TabListener implements Nd.d_2 {
    // 0: target is a callback receiving the tab position; otherwise a ViewPager
    public final int kind;
    public final Object target;

    public TabListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Nd.f_2 tab) {
    }

    @Override
    public final void c(Nd.f_2 tab) {
        switch (this.kind) {
            case 0:
                eg.c_2.E(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void a(Nd.f_2 tab) {
        // Kind 0 passes tab.d boxed to the callback; any other kind casts target to ViewPager and
        // shows page tab.d.
        switch (this.kind) {
            case 0:
                eg.c_2.E(tab, "tab");
                ((Function1) this.target).invoke(Integer.valueOf(tab.d));
                return;
            default:
                ((ViewPager) this.target).setCurrentItem(tab.d);
                return;
        }
    }
}
