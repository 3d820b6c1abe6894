/*
 * Holds typed references to the views of the captions style layout, found once by bind so callers
 * skip repeated lookups. bind checks a fixed list of ids in order, stops at the first one that is
 * absent and throws with that id's resource name; otherwise it builds the binding. The constructor
 * stores each view and then copies six of them into second fields, so each pair names one object.
 * When the binding is built by bind, frameRoot, frameLayout and background all refer to the root
 * view itself.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.R;
import com.fenriro.android.sdk.ve.timeline.captions.CaptionsStyleActionView;
import com.fenriro.android.sdk.ve.timeline.captions.CustomFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class CaptionsStyleBinding implements ViewBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView counter;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final RecyclerView thirdRecycler;
    @NonNull
    public final RecyclerView fourthRecycler;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;

    /**
     * Filled from R.id.withLabel4; a view of another type under that id makes bind fail with
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final CaptionsStyleActionView styleActionView;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    /**
     * Filled from R.id.imgTitle; container names the same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CustomFrameLayout frameLayout;
    /**
     * Filled from R.id.layoutContent and held only as a plain View, so callers must cast it to use
     * anything beyond View.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View separator;
    /**
     * The view returned by getRoot; when built by bind it is the root view passed in.
     */
    @NonNull
    public final CustomFrameLayout frameRoot;

    /** Second names, as the captions style sheet and its handlers read these views. */
    @NonNull
    public final RecyclerView captionsLanguagesList, captionsPreviewList;
    /**
     * Same object as iconOne, which bind fills from R.id.layoutFooterPayment2.
     */
    @NonNull
    public final ImageView doneButton;
    /**
     * Same object as frameLayout.
     */
    @NonNull
    public final CustomFrameLayout background;
    /**
     * Same object as contentLayout.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Same object as progressIndicator, which bind fills from R.id.alignmentGroup.
     */
    @NonNull
    public final CircularProgressIndicator captionProgress;

    /**
     * Arguments are positional and their order differs from the field order; several share a type
     * (TextView, ImageView, RecyclerView), so swapping two of them still compiles and binds the
     * wrong view.
     */
    public CaptionsStyleBinding(
        @NonNull CustomFrameLayout frameRoot,
        @NonNull CustomFrameLayout frameLayout,
        @NonNull CircularProgressIndicator progressIndicator,
        @NonNull TextView label,
        @NonNull RecyclerView firstRecycler,
        @NonNull RecyclerView secondRecycler,
        @NonNull RecyclerView thirdRecycler,
        @NonNull RecyclerView fourthRecycler,
        @NonNull TextView hint,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView counter,
        @NonNull View divider,
        @NonNull ImageView iconOne,
        @NonNull ImageView iconTwo,
        @NonNull TextView titleView,
        @NonNull TextView subtitleView,
        @NonNull TextView detailView,
        @NonNull ImageView iconThree,
        @NonNull View separator,
        @NonNull ImageView iconFour,
        @NonNull CaptionsStyleActionView styleActionView,
        @NonNull TextView captionText,
        @NonNull View bottomDivider
    ) {
        this.frameRoot = frameRoot;
        this.frameLayout = frameLayout;
        this.progressIndicator = progressIndicator;
        this.label = label;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.hint = hint;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.counter = counter;
        this.divider = divider;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.iconThree = iconThree;
        this.separator = separator;
        this.iconFour = iconFour;
        this.styleActionView = styleActionView;
        this.captionText = captionText;
        this.bottomDivider = bottomDivider;
        // Each alias gets the very parameter its original field got, so both names reach one view,
        // and setting text or visibility through either has the same effect.
        this.captionsLanguagesList = firstRecycler;
        this.captionsPreviewList = secondRecycler;
        this.doneButton = iconOne;
        this.background = frameLayout;
        this.container = contentLayout;
        this.captionProgress = progressIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameRoot;
    }

    /**
     * id is written before each lookup so that, when a lookup returns null and breaks out of the
     * labeled block, id still names that lookup's resource. Example: if R.id.dropdown is absent,
     * the alignmentGroup and boldLabel checks pass, id holds R.id.dropdown, the break skips the
     * return, and the message ends with that id's resource name.
     */
    @NonNull
    public static CaptionsStyleBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a CustomFrameLayout fails
            // with ClassCastException instead of the missing-view NullPointerException.
            CustomFrameLayout frame = (CustomFrameLayout) view;
            id = R.id.alignmentGroup;
            CircularProgressIndicator progress =
                view.findViewById(R.id.alignmentGroup);
            if (progress == null) break missingId;

            id = R.id.boldLabel;
            TextView label = view.findViewById(R.id.boldLabel);
            if (label == null) break missingId;

            id = R.id.dropdown;
            // The four RecyclerViews are found in this order: dropdown, dropdownWithIcon,
            // editTextAmount and editTextName, which become firstRecycler to fourthRecycler.
            RecyclerView rv1 = view.findViewById(R.id.dropdown);
            if (rv1 == null) break missingId;

            id = R.id.dropdownWithIcon;
            RecyclerView rv2 = view.findViewById(R.id.dropdownWithIcon);
            if (rv2 == null) break missingId;

            id = R.id.editTextAmount;
            RecyclerView rv3 = view.findViewById(R.id.editTextAmount);
            if (rv3 == null) break missingId;

            id = R.id.editTextName;
            RecyclerView rv4 = view.findViewById(R.id.editTextName);
            if (rv4 == null) break missingId;

            id = R.id.editTextPhone;
            TextView hint = view.findViewById(R.id.editTextPhone);
            if (hint == null) break missingId;

            id = R.id.iconLeft;
            ImageView leftIcon = view.findViewById(R.id.iconLeft);
            if (leftIcon == null) break missingId;

            id = R.id.iconRight;
            ImageView rightIcon = view.findViewById(R.id.iconRight);
            if (rightIcon == null) break missingId;

            id = R.id.imgTitle;
            ConstraintLayout content = view.findViewById(R.id.imgTitle);
            if (content == null) break missingId;

            id = R.id.layoutAmountRadio;
            TextView counter = view.findViewById(R.id.layoutAmountRadio);
            if (counter == null) break missingId;

            id = R.id.layoutContent;
            View divider = view.findViewById(R.id.layoutContent);
            if (divider == null) break missingId;

            // Required by the layout, but not exposed as a field
            id = R.id.layoutFooterPayment1;
            if (view.findViewById(R.id.layoutFooterPayment1) == null) break missingId;

            id = R.id.layoutFooterPayment2;
            ImageView iconOne = view.findViewById(R.id.layoutFooterPayment2);
            if (iconOne == null) break missingId;

            id = R.id.nitemsViewsBtn;
            ImageView iconTwo = view.findViewById(R.id.nitemsViewsBtn);
            if (iconTwo == null) break missingId;

            id = R.id.otherRegion;
            TextView titleView = view.findViewById(R.id.otherRegion);
            if (titleView == null) break missingId;

            id = R.id.tvAmountKHKR;
            TextView subtitleView = view.findViewById(R.id.tvAmountKHKR);
            if (subtitleView == null) break missingId;

            id = R.id.tv_midname;
            TextView detailView = view.findViewById(R.id.tv_midname);
            if (detailView == null) break missingId;

            id = R.id.wintertime;
            ImageView iconThree = view.findViewById(R.id.wintertime);
            if (iconThree == null) break missingId;

            id = R.id.withLabel2;
            View separator = view.findViewById(R.id.withLabel2);
            if (separator == null) break missingId;

            id = R.id.withLabel3;
            ImageView iconFour = view.findViewById(R.id.withLabel3);
            if (iconFour == null) break missingId;

            id = R.id.withLabel4;
            CaptionsStyleActionView actionView = view.findViewById(R.id.withLabel4);
            if (actionView == null) break missingId;

            id = R.id.withLabel5;
            TextView captionText = view.findViewById(R.id.withLabel5);
            if (captionText == null) break missingId;

            id = R.id.withLabel6;
            View bottomDivider = view.findViewById(R.id.withLabel6);
            if (bottomDivider == null) break missingId;

            // The root goes in twice, once cast for frameRoot and once as frame for frameLayout,
            // because frame is the same object.
            return new CaptionsStyleBinding(
                (CustomFrameLayout) view,
                frame,
                progress,
                label,
                rv1,
                rv2,
                rv3,
                rv4,
                hint,
                leftIcon,
                rightIcon,
                content,
                counter,
                divider,
                iconOne,
                iconTwo,
                titleView,
                subtitleView,
                detailView,
                iconThree,
                separator,
                iconFour,
                actionView,
                captionText,
                bottomDivider
            );
        }
        // Reached only through a break; getResourceName gives the name in package:type/entry form.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
