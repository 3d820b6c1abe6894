package app.tabs;

import androidx.annotation.NonNull;

import com.ellatro.core.data.audio.model.AudioTab;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.Locale;

/**
 * Names a pager's tabs from the list its pages are made from (absent from the first commit; written from its caller,
 * AudioResultsCollector). Kind 1: the sound picker's tabs, each an AudioTab, named in Arabic or English as the device
 * language is. Kind 14 (the first commit's Y1.e_2, from ProfileTabsSetup): the profile's tabs, each a ProfileTab, shown
 * by its icon.
 */
public final class TabConfigCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final List tabs;

    public TabConfigCallback(int kind, List tabs) {
        this.kind = kind;
        this.tabs = tabs;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (kind == 14) {
            tab.setIcon(((app.profile.ProfileTab) tabs.get(position)).icon);
            return;
        }
        AudioTab audioTab = (AudioTab) tabs.get(position);
        boolean arabic = "ar".equals(Locale.getDefault().getLanguage());
        tab.setText(arabic ? audioTab.getNameAr() : audioTab.getNameEn());
    }
}
