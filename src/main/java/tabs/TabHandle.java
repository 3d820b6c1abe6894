package tabs;

import com.google.android.material.tabs.TabLayout;

/** A tab as TabTitleStrategy configures it: setText hands on to Material's tab. */
public final class TabHandle {
    public final TabLayout.Tab tab;

    public TabHandle(TabLayout.Tab tab) {
        this.tab = tab;
    }

    public TabHandle setText(CharSequence text) {
        tab.setText(text);
        return this;
    }
}
