/*
 * Gives callers typed fields for a ConstraintLayout-rooted layout with two RadioButtons and their
 * labels. bind resolves ids in ascending order through m2.c_2.b0 and throws a NullPointerException
 * naming the first id that yields null. Only after every lookup succeeds does it build the
 * binding. Several text views, a FrameLayout and a RadioGroup must exist but are only checked, not
 * kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioOptionsBinding implements S3.a_2 {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final RadioButton optionOne;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final RadioButton optionTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    /**
     * The parameter order, one button with two labels and then the other button with two labels,
     * follows the ascending ids bind resolves; swapping arguments would attach labels to the wrong
     * fields.
     */
    public RadioOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull RadioButton optionOne,
            @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
            @NonNull RadioButton optionTwo, @NonNull AppCompatTextView labelThree,
            @NonNull AppCompatTextView labelFour) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.optionOne = optionOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.optionTwo = optionTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first check runs before any view is kept; like the four text views checked after
            // the image, this one is only tested for null.
            id = 2131361812;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362034;
            if ((FrameLayout) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362200;
            AppCompatImageView imageView = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362523;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362525;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362537;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362538;
            if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131362956;
            // The RadioGroup must be present, but the binding exposes only the two RadioButtons,
            // not the group itself.
            if ((RadioGroup) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131363033;
            // optionOne comes from 2131363033, and its labels come from the next two ids,
            // 2131363034 and 2131363035.
            RadioButton optionOne = (RadioButton) m2.c_2.b0(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = 2131363034;
            AppCompatTextView labelOne = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131363035;
            AppCompatTextView labelTwo = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131363048;
            // optionTwo comes from 2131363048, and its labels come from 2131363049 and 2131363050.
            RadioButton optionTwo = (RadioButton) m2.c_2.b0(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = 2131363049;
            AppCompatTextView labelThree = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131363050;
            AppCompatTextView labelFour = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after all child lookups have passed.
            return new RadioOptionsBinding((ConstraintLayout) rootView, imageView, optionOne, labelOne,
                    labelTwo, optionTwo, labelThree, labelFour);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
