/*
 * A no-argument callback that shows a holder's selection radio button for index 0 and hides it for
 * any other index. GalleryItemViewHolder.animateRadio passes index 0 with its show animation and
 * index 1 with its hide animation.
 */
package app.gallery;

import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;

import eg.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RadioVisibilityAction extends Lambda implements Function0 {

    public final int index;
    public final GalleryItemViewHolder holder;

    public RadioVisibilityAction(GalleryItemViewHolder holder, int i) {
        super(0);
        this.index = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            case 0: {
                RadioButtonWithNumber radioButtonWithNumber = (RadioButtonWithNumber) holder.containerView.findViewById(2131363159);

                c_2.D(radioButtonWithNumber, "containerView.selectRadioBtn");
                // 0 is View.VISIBLE.
                radioButtonWithNumber.setVisibility(0);
                break;
            }
            default: {
                RadioButtonWithNumber radioButtonWithNumber = (RadioButtonWithNumber) holder.containerView.findViewById(2131363159);

                c_2.D(radioButtonWithNumber, "containerView.selectRadioBtn");
                // 4 is View.INVISIBLE: the radio keeps its layout space and only stops drawing, so
                // the cell layout does not shift.
                radioButtonWithNumber.setVisibility(4);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
