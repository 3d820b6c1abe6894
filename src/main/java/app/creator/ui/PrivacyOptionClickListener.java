/*
 * Forwards a tap on a privacy row to one of the two radio buttons of the options binding, picked
 * by the kind.
 */
package app.creator.ui;

import android.view.View;

import app.ui.binding.RadioOptionsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the radio button that belongs to a tapped privacy row.
 */
public final class PrivacyOptionClickListener implements View.OnClickListener {

    /**
     * Kinds 0, 2 and 3 check optionTwo; 1, 4 and any other value check optionOne.
     */
    public final int kind;
    public final RadioOptionsBinding binding;

    public PrivacyOptionClickListener(RadioOptionsBinding privacyOptionsBinding, int kind) {
        this.kind = kind;
        this.binding = privacyOptionsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        RadioOptionsBinding privacyOptionsBinding = this.binding;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                // Setting a button that is already checked does not fire its change listener, so
                // tapping the selected row does not save or navigate again.
                privacyOptionsBinding.optionTwo.setChecked(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionOne.setChecked(true);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionTwo.setChecked(true);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionTwo.setChecked(true);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionOne.setChecked(true);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(privacyOptionsBinding, "$this_with");
                privacyOptionsBinding.optionOne.setChecked(true);
                return;
            }
        }
    }
}
