/*
 * Holds one gallery grid cell and draws its thumbnail, selection radio button and selection number
 * from the bound GalleryResource. The adapter supplies image loading, the selection-mode flag and
 * the shared items list, which decides whether this cell is checked and which number it shows. A
 * tap goes through ActionCallback 17, and a long press goes through GalleryLongClickListener,
 * which hands the cell view and bound item to onClick. animateRadio either places the radio at
 * once or builds a 250 ms translation and passes it to AnimatorsKt.playTogether together with
 * RadioVisibilityAction callbacks.
 */
package app.gallery;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import app.coins.CoinsScreenKt;
import app.compose.content.ScreenLambda;
import app.effects7.ValidationResult;
import app.gallery.resource.GalleryResource;
import app.haptics.ImageLoader;
import app.media2.BaseImageDecoder;
import app.ui3.AnimatorsKt;
import camera.ActionCallback;

import com.fenriro.sdk.core.ui.widget.RoundedImageView;
import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;

import recycler.RecyclerViewHolder;

import eg.c_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class GalleryItemViewHolder extends RecyclerViewHolder {

    public final GalleryAdapter adapter;
    public final View containerView;
    /**
     * Null until the first bind; long press and updateSerialNumber do nothing while it is null.
     */
    public GalleryResource boundItem;
    public final Function1 onSelect;
    public final Function2 onClick;
    /**
     * Read once, in pixels; the radio's translationY is either 0 or this value when not
     * mid-animation.
     */
    public final float radioOffset;

    public GalleryItemViewHolder(GalleryAdapter adapter, View containerView, ActionCallback onSelect, ScreenLambda onClick) {
        super(containerView);
        this.adapter = adapter;
        new LinkedHashMap();
        this.containerView = containerView;
        this.onSelect = onSelect;
        this.onClick = onClick;
        // Listeners are set once here and read boundItem when the event happens, so rebinding the
        // holder needs no new listeners.
        BaseImageDecoder.setOnClick(containerView, new ActionCallback(this, 17));
        containerView.setOnLongClickListener(new GalleryLongClickListener(this, 0));
        this.radioOffset = containerView.getContext().getResources().getDimension(2131165483);
    }

    public final void bind(GalleryResource galleryResource) {
        c_2.E(galleryResource, "newItem");
        boundItem = galleryResource;
        ValidationResult result = galleryResource.getValidationResult();
        // A resource with no validation result gets a fixed image and a hidden radio container (8
        // is View.GONE).
        if (result == null) {
            RoundedImageView thumbnailImageView = this.containerView.findViewById(2131363325);

            thumbnailImageView.setImageResource(2131231547);
            FrameLayout frameLayout = this.containerView.findViewById(2131363160);
            c_2.D(frameLayout, "containerView.selectRadioBtnContainer");
            frameLayout.setVisibility(8);
            return;
        }
        // Only VALID_FILE loads the real thumbnail and shows the radio; every other result shows a
        // fixed image with the radio hidden.
        switch (result) {
            case VALID_FILE: {
                GalleryAdapter galleryAdapter = this.adapter;

                ImageLoader haptics = galleryAdapter.imageLoader;
                RoundedImageView roundedImageView = this.containerView.findViewById(2131363325);
                c_2.D(roundedImageView, "containerView.thumbnailImageView");
                // Loads the image at the resource's source URI into the thumbnail view through the
                // adapter's shared ImageLoader.
                CoinsScreenKt.loadImageInto(haptics, roundedImageView, galleryResource.getSourceUri(), null, 2131231548, null, null, 244);
                FrameLayout frameLayout = this.containerView.findViewById(2131363160);
                c_2.D(frameLayout, "containerView.selectRadioBtnContainer");
                frameLayout.setVisibility(0);
                // The radio is repositioned at once because a recycled view may still carry
                // another item's translation; the number is refreshed after that.
                animateRadio(galleryAdapter.isSelectionMode, true);
                updateSerialNumber();
                break;
            }
            default: {
                FrameLayout frameLayout = this.containerView.findViewById(2131363160);
                c_2.D(frameLayout, "containerView.selectRadioBtnContainer");
                frameLayout.setVisibility(8);
                RoundedImageView roundedImageView = this.containerView.findViewById(2131363325);
                roundedImageView.setImageResource(2131231548);
                break;
            }
        }
    }

    public final void animateRadio(boolean isSelected, boolean animate) {

        float radioOffset = this.radioOffset;
        // When animate is true the radio is placed with no animator: isSelected true gives VISIBLE
        // (0) and translationY = radioOffset, while false gives INVISIBLE (4) and translationY 0.
        if (animate) {
            RadioButtonWithNumber radioButtonWithNumber = this.containerView.findViewById(2131363159);
            c_2.D(radioButtonWithNumber, "containerView.selectRadioBtn");
            radioButtonWithNumber.setVisibility(!isSelected ? 4 : 0);
            ((RadioButtonWithNumber) this.containerView.findViewById(2131363159)).setTranslationY(!isSelected ? 0.0F : radioOffset);
            return;
        }

        // Showing builds a translation from 0 to radioOffset over 250 ms; RadioVisibilityAction 0
        // makes the radio visible.
        if (isSelected) {
            ValueAnimator[] animators = new ValueAnimator[1];
            RadioButtonWithNumber radioButton = (RadioButtonWithNumber) this.containerView.findViewById(2131363159);
            c_2.D(radioButton, "containerView.selectRadioBtn");
            animators[0] = AnimatorsKt.createTranslationAnimator(radioButton, new float[]{0.0F, radioOffset});

            AnimatorsKt.playTogether(animators, 250L, new RadioVisibilityAction(this, 0), EmptyAction.SHOW, ErrorFreePredicate.ALWAYS_TRUE, null, 32);
            return;
        }

        ValueAnimator[] animators = new ValueAnimator[1];
        RadioButtonWithNumber radioButton = (RadioButtonWithNumber) this.containerView.findViewById(2131363159);
        c_2.D(radioButton, "containerView.selectRadioBtn");
        // Hiding starts from the current translationY, so cutting a show animation short does not
        // make the radio jump back to radioOffset first.
        animators[0] = AnimatorsKt.createTranslationAnimator(radioButton, new float[]{((RadioButtonWithNumber) this.containerView.findViewById(2131363159)).getTranslationY(), 0.0F});

        // RadioVisibilityAction 1 sets the radio to INVISIBLE (4), which keeps its layout space.
        RadioVisibilityAction hideAction = new RadioVisibilityAction(this, 1);
        AnimatorsKt.playTogether(animators, 250L, EmptyAction.HIDE, hideAction, ErrorFreePredicate.IGNORE_BOOLEAN_1, null, 32);
    }

    public final void updateSerialNumber() {

        GalleryResource boundItem = this.boundItem;

        // Nothing can be drawn before the first bind.
        if (boundItem == null) {
            return;
        }
        GalleryAdapter adapter = this.adapter;
        // Collects the adapter.items entries whose resource matches the bound item under c_2.v;
        // any match means the cell is checked.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = adapter.items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (c_2.v(((SelectedGalleryResource) next).resource, boundItem)) {
                arrayList.add(next);
            }
        }
        // Flipping isEmpty() with ^ true is the same as !isEmpty().
        boolean isSelected = (arrayList.isEmpty() ^ true);
        RadioButtonWithNumber radioButtonWithNumber = (RadioButtonWithNumber) this.containerView.findViewById(2131363159);
        radioButtonWithNumber.animateChecked(isSelected);
        if (isSelected) {
            // The list is scanned a second time, and the selectedIndex of the first match is used.
            ArrayList arrayList2 = new ArrayList();
            Iterator iterator2 = adapter.items.iterator();
            while (iterator2.hasNext()) {
                Object next2 = iterator2.next();
                if (c_2.v(((SelectedGalleryResource) next2).resource, this.boundItem)) {
                    arrayList2.add(next2);
                }
            }
            SelectedGalleryResource selectedGalleryResource = arrayList2.isEmpty() ? null : (SelectedGalleryResource) arrayList2.get(0);
            int index = selectedGalleryResource != null ? selectedGalleryResource.selectedIndex : -1;
            String value = "";
            // Only positive indexes are shown: selectedIndex 3 shows "3", while 0 or no match
            // shows an empty label.
            if (index > 0) {
                value = String.valueOf(index);
            }
            ((RadioButtonWithNumber) this.containerView.findViewById(2131363159)).setSerialNumber(value);
        } else {
            ((RadioButtonWithNumber) this.containerView.findViewById(2131363159)).setSerialNumber("");
        }
        ((RadioButtonWithNumber) this.containerView.findViewById(2131363159)).invalidate();
    }
}
