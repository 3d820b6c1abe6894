/*
 * Gives callers typed fields for a ConstraintLayout-rooted screen with a ViewPager2, a TabLayout
 * and several text and image views. bind resolves required ids in ascending order through
 * m2.c_2.b0 and throws a NullPointerException naming the first id that yields null. Otherwise it
 * builds the final fields through the constructor and then fills five mutable fields the
 * constructor does not take. Two of those reuse views already resolved; three come from
 * findViewById with R.id constants and no null test.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements S3.a_2 {
    public final ConstraintLayout rootView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    public final AppCompatImageView avatarImage;

    public final ShapeableImageView shapeImage;

    public final ViewPager2 pager;

    public final AppCompatButton actionButton;

    public final TabLayout tabLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    /** The views ProfileFragment reads under the profile binding's names: the options icon, the full name (the
     * caption), and the following, followers and likes counters' layouts. */
    public AppCompatImageView optionsImageView;

    /**
     * Like optionsImageView, these fields are public and non-final, and only bind assigns them,
     * after construction; a binding made directly through the constructor leaves all five null.
     */
    public AppCompatTextView fullNameTextView;

    public View followingLayout;

    public View followersLayout;

    public View likesLayout;

    /**
     * Takes only the final fields; none of the five mutable fields is a constructor parameter.
     */
    public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText,
            @NonNull AppCompatImageView avatarImage, @NonNull ShapeableImageView shapeImage,
            @NonNull ViewPager2 pager, @NonNull AppCompatButton actionButton, @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
            @NonNull AppCompatTextView textThree) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.avatarImage = avatarImage;
        this.shapeImage = shapeImage;
        this.pager = pager;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131361883;
            // This view is resolved first and is required, but it reaches the binding through the
            // mutable optionsImageView field after construction.
            AppCompatImageView optionsImageView = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (optionsImageView == null) {
                break missingId;
            }

            id = 2131362047;
            // A nested ConstraintLayout must exist at this id; only its presence is checked.
            if ((ConstraintLayout) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362292;
            if ((AppCompatButton) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362522;
            AppCompatTextView titleText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362524;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362527;
            AppCompatTextView subtitleText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362528;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362543;
            // captionText is later also stored as fullNameTextView.
            AppCompatTextView captionText = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131362687;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362689;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362957;
            AppCompatImageView avatarImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131363037;
            ShapeableImageView shapeImage = (ShapeableImageView) m2.c_2.b0(rootView, id);
            if (shapeImage == null) {
                break missingId;
            }

            id = 2131363038;
            ViewPager2 pager = (ViewPager2) m2.c_2.b0(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = 2131363178;
            AppCompatButton actionButton = (AppCompatButton) m2.c_2.b0(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131363264;
            TabLayout tabLayout = (TabLayout) m2.c_2.b0(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131363459;
            AppCompatTextView textOne = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131363463;
            AppCompatTextView textTwo = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131363467;
            AppCompatTextView textThree = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            // At this point every checked id has resolved; the root cast happens here, after the
            // child checks.
            TabPagerBinding binding = new TabPagerBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    captionText, avatarImage, shapeImage, pager, actionButton, tabLayout, textOne, textTwo, textThree);
            binding.optionsImageView = optionsImageView;
            // fullNameTextView and captionText refer to the same view object, so a change made
            // through either field is visible through the other.
            binding.fullNameTextView = captionText;
            // Unlike the ids above, these three use findViewById, which returns null when no view
            // matches. A layout that lacks one of them leaves that field null and bind still
            // returns normally.
            binding.followingLayout = rootView.findViewById(com.app.ellatro.R.id.followingLayout);
            binding.followersLayout = rootView.findViewById(com.app.ellatro.R.id.followersLayout);
            binding.likesLayout = rootView.findViewById(com.app.ellatro.R.id.likesLayout);
            return binding;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
