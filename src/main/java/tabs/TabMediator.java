package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Material's TabLayoutMediator (a final class) under the name ActionDispatcher (kinds 6, 19) calls it; attach hands on. */
public final class TabMediator {
    private final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        mediator.attach();
    }
}
