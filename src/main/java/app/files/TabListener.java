/*
 * Tab selection listener with two modes chosen by kind. Mode 0 passes the selected tab's position
 * to a callback; any other kind moves a ViewPager to that page. Unselecting or reselecting a tab
 * leaves the target unchanged.
 */
package app.files;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

public final class TabListener implements TabLayout.OnTabSelectedListener {
    // 0: target is a callback receiving the tab position; otherwise a ViewPager
    public final int kind;
    /**
     * The target is held as Object and cast on each selection, so a target of the wrong type for
     * kind fails with ClassCastException at that point, not at construction.
     */
    public final Object target;

    public TabListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                eg.c_2.E(tab, "tab");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                eg.c_2.E(tab, "tab");
                ((Function1) this.target).invoke(Integer.valueOf(tab.getPosition()));
                return;
            default:
                ((ViewPager) this.target).setCurrentItem(tab.getPosition());
                return;
        }
    }
}
