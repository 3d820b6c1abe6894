package app.onboarding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import app.media2.BaseImageDecoder;
import app.ui.binding.NumberPickerCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that swaps which of two views in the date-of-birth binding is visible. Mode 0
 * shows `cardView` and hides `secondButton`; any other mode does the reverse. Two instances with
 * different modes make an open/close pair. `invoke` adapts this to a Kotlin `Function1` over
 * `View`, so it can be set as a click lambda.
 */
public final class DateOfBirthVisibilityToggle extends Lambda implements Function1 {
    public final int mode;
    public final NumberPickerCardBinding binding;

    public DateOfBirthVisibilityToggle(NumberPickerCardBinding numberPickerCardBinding, int i) {
        super(1);
        this.mode = i;
        this.binding = numberPickerCardBinding;
    }

    public final void onClick(View view) {
        int i = this.mode;
        NumberPickerCardBinding numberPickerCardBinding = this.binding;
        switch (i) {
            case 0:
                // `view` is only null-checked, so the same instance works for any clicked view.
                Intrinsics.checkNotNullParameter(view, "it");
                CardView cardView = numberPickerCardBinding.cardView;
                // The label string only names the field in the exception message if `cardView` is
                // null; it looks nothing up.
                Intrinsics.checkNotNullExpressionValue(cardView, "dateOfBirthLayout");
                BaseImageDecoder.makeVisible(cardView);
                AppCompatButton appCompatButton = numberPickerCardBinding.secondButton;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "primaryButton");
                BaseImageDecoder.hide(appCompatButton);
                break;
            default:
                // Every mode except 0 lands here, so an unexpected mode closes the card rather
                // than opening it.
                Intrinsics.checkNotNullParameter(view, "it");
                CardView cardView2 = numberPickerCardBinding.cardView;
                Intrinsics.checkNotNullExpressionValue(cardView2, "dateOfBirthLayout");
                BaseImageDecoder.hide(cardView2);
                AppCompatButton appCompatButton2 = numberPickerCardBinding.secondButton;
                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "primaryButton");
                BaseImageDecoder.makeVisible(appCompatButton2);
                break;
        }

    }

    public final Object invoke(Object obj) {
        // Casts to `View` and always returns `Unit.INSTANCE`.
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
