package app.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import app.ui.binding.NumberPickerCardBinding;
import com.app.ellatro.features.onboarding.presentation.register.fragments.DateOfBirthFragment;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the date-of-birth screen, chosen by `mode`. Mode 0 dismisses the fragment. Any
 * mode other than 0 or 1 reads the birth date from the activity-scoped
 * `RegistrationDataViewModel`: it navigates onward with `PhoneNumberFragmentArgs(false)` when a
 * date is set, and changes the title's background when none is. `invoke` adapts it to a Kotlin
 * `Function1` over `View`, so it can be passed as a click lambda.
 */
public final class DateOfBirthClickListener extends Lambda implements Function1 {
    public final int mode;
    public final DateOfBirthFragment fragment;

    public DateOfBirthClickListener(DateOfBirthFragment dateOfBirthFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = dateOfBirthFragment;
    }

    public final void onClick(View view) {
        int i = this.mode;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.fragment.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                this.fragment.getClass();
                break;
            default:
                DateOfBirthFragment dateOfBirthFragment = this.fragment;
                Intrinsics.checkNotNullParameter(view, "it");
                // The provider is scoped to the activity, so this reads the value shared with
                // other registration screens in that activity, not a fragment-local copy.
                String value = (String) new ViewModelProvider(dateOfBirthFragment.requireActivity()).get(RegistrationDataViewModel.class).getBirthDateField().getValue();
                // Both null and "" count as no date chosen. For example, a value of "" makes
                // `empty` true, skips navigation and falls through to the background change.
                boolean empty = value == null || value.length() == 0;
                if (!empty) {
                    PhoneNumberFragmentArgs args = new PhoneNumberFragmentArgs(false);
                    Bundle bundle = args.toBundle();
                    NavController navController = FragmentKt.findNavController(dateOfBirthFragment);
                    // `NavOptions` is null, so the destination uses its graph defaults. The
                    // `return` leaves the title background untouched after navigating.
                    navController.navigate(2131362813, bundle, (NavOptions) null);
                    return;
                }
                ((NumberPickerCardBinding) dateOfBirthFragment.getBinding()).titleText.setBackgroundResource(2131231724);
                break;
        }
    }

    public final Object invoke(Object obj) {
        // Casts the argument to `View`, so a non-View argument throws `ClassCastException`.
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
