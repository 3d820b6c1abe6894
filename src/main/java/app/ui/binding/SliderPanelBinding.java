/*
 * Binds a panel with a ConstraintLayout root and twelve required children, eleven of which become
 * fields next to the root. bind resolves the ids in a fixed order, casting each, and throws a
 * NullPointerException naming the first missing one. It casts the root before the last two
 * lookups. sliderContainer and bottomDivider must exist but are not stored. Several field names
 * differ from their ids, so the id for each field is noted where it is read.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBindings;

/** Binding for a panel with labels, a list, dividers, and a slider. */
public final class SliderPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * This field is filled from the valueDivider id.
     */
    public final View secondDividerView;
    public final RecyclerView recyclerView;
    public final Slider slider;
    public final ImageView iconImage;
    /**
     * This field is filled from the generic textView id.
     */
    public final TextView titleText;
    /**
     * This field is filled from the infoText id.
     */
    public final TextView subtitleText;
    /**
     * This field is filled from the optionLabel id.
     */
    public final TextView labelText;
    /**
     * This field is filled from the sliderValueText id.
     */
    public final TextView valueText;
    /**
     * This field is filled from the titleDivider id.
     */
    public final View dividerView;
    public final Group headerGroup;
    public final Group sliderGroup;

    /**
     * There are twelve parameters in an order unlike the fields. Four are TextView, two are Group
     * and two are plain View, so a swap among any of these compiles without error. bind passes
     * them in exactly this order.
     */
    public SliderPanelBinding(
            ConstraintLayout root,
            ImageView iconImage,
            TextView titleText,
            Group headerGroup,
            RecyclerView recyclerView,
            TextView subtitleText,
            View dividerView,
            TextView labelText,
            TextView valueText,
            View secondDividerView,
            Group sliderGroup,
            Slider slider
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.headerGroup = headerGroup;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.secondDividerView = secondDividerView;
        this.sliderGroup = sliderGroup;
        this.slider = slider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run panelIcon, textView, headerGroup, recyclerView, infoText, titleDivider,
     * optionLabel, sliderValueText, valueDivider, sliderContainer, sliderGroup, then the root
     * cast, then slider and bottomDivider.
     */
    public static SliderPanelBinding bind(View rootView) {
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.panelIcon);

        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.panelIcon));
        }

        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textView));
        }

        Group headerGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.headerGroup);

        if (headerGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.headerGroup));
        }

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);

        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }

        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.infoText);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.infoText));
        }

        // This is fetched as a plain View, so any widget class under the id passes.
        View titleDivider = ViewBindings.findChildViewById(rootView, R.id.titleDivider);

        if (titleDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleDivider));
        }

        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.optionLabel);

        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.optionLabel));
        }

        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sliderValueText);

        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sliderValueText));
        }

        View valueDivider = ViewBindings.findChildViewById(rootView, R.id.valueDivider);

        if (valueDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.valueDivider));
        }

        // The container only has to exist and be a ConstraintLayout. It is not handed to the
        // constructor.
        ConstraintLayout sliderContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sliderContainer);

        if (sliderContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sliderContainer));
        }

        Group sliderGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.sliderGroup);

        if (sliderGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sliderGroup));
        }

        // Because the cast comes before the slider and bottomDivider lookups, a root of another
        // class throws ClassCastException even if those two views are also missing.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        Slider slider = (Slider) ViewBindings.findChildViewById(rootView, R.id.slider);

        if (slider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.slider));
        }

        // This divider must be present for bind to return, but it is not stored.
        View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottomDivider);

        if (bottomDivider != null) {
            // titleDivider maps to dividerView and valueDivider maps to secondDividerView.
            return new SliderPanelBinding(layout, iconImage, titleText, headerGroup, recyclerView, subtitleText, titleDivider, labelText, valueText, valueDivider, sliderGroup, slider);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomDivider));
    }
}
