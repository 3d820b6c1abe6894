package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** TabLayoutMediator's tab configuration under the first commit's name (configureTab(tab, position)). */
public interface TabTitleStrategy extends TabLayoutMediator.TabConfigurationStrategy {
    void configureTab(TabHandle tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        configureTab(new TabHandle(tab), position);
    }
}
