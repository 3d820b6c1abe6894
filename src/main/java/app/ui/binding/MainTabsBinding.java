/*
 * Binds a tabbed screen: a tab strip, a pager, a title and three icons, all required. bind checks
 * each id in turn inside a labelled block, and the first null result breaks out to a single throw
 * that names that id. When all six are present it builds the binding with the root cast to
 * ConstraintLayout. Every looked-up view is kept, so each field maps one-to-one to an id in the
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;
import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters are ordered differently from the field declarations; bind passes them in this
     * parameter order, so a change to either list must keep the two in step.
     */
    public MainTabsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainTabsBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names the view that was missing;
        // if firstIcon and secondIcon exist but thirdIcon does not, the message names thirdIcon.
        int id;
        missingId: {
            id = R.id.firstIcon;
            AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.firstIcon);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.secondIcon);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.thirdIcon;
            AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.thirdIcon);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabsTitleText;
            // The title is found under tabsTitleText, so the layout must use that id for it.
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tabsTitleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Each child is searched for beneath the root, while the root itself is cast, so a
            // root of another layout type fails here with a ClassCastException.
            return new MainTabsBinding((ConstraintLayout) rootView, firstIcon, secondIcon, thirdIcon, tabLayout, titleText, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
