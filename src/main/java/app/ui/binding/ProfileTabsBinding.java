/*
 * Binds a profile screen with a title, a list container, a tab strip and a pager. bind checks
 * seven ids in a fixed order and throws on the first one missing, naming it. The add icon,
 * notification icon and top guideline must be present for the bind to succeed but are not stored,
 * so code needing them must look them up itself. On success the root is cast to ConstraintLayout
 * and becomes what getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;
import com.google.android.material.tabs.TabLayout;

public final class ProfileTabsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ProfileTabsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull LinearLayout listContainer,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ProfileTabsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; a break leaves it on the missing one, which the throw
        // below resolves to a resource name.
        int id;
        missingId: {
            id = R.id.add_icon;
            ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.add_icon);
            if (addIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.listContainer;
            LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.listContainer);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.notification_icon;
            ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notification_icon);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            // A Guideline only positions other views, but its absence still makes the whole bind
            // fail.
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.top_guideline);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the order of the lookups
            // above.
            return new ProfileTabsBinding((ConstraintLayout) rootView, titleText, listContainer, tabLayout, viewPager);
        }
        // Only reachable by breaking out of the block; e.g. a layout lacking notification_icon
        // gets past the first three checks and fails here with that id's name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
