/*
 * Single-argument function whose invoke receives a View and forwards it to onClick, which picks
 * its action from classId. Id 0 calls onContinueClick. The default path checks the
 * RegistrationViewModel's current RegisterData and either posts an error result or launches a
 * RegisterSubmitter in the view model's scope.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.app.ellatro.features.onboarding.data.RegisterData;
import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel;
import com.ellatro.core.domain.remote.ResponseErrors;

import app.coroutines.CoroutineLauncher;
import app.onboarding2.RegisterSubmitter;
import auth.result.ApiResultError;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

// One click handler class shared by several views; classId selects the action.
public final class UserNameClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 and 1 select fixed cases; every other value, negatives included, goes to the default
     * registration path.
     */
    public final int classId;
    public final UserNameFragment fragment;

    public UserNameClickListener(UserNameFragment userNameFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = userNameFragment;
    }

    public final void onClick(View it) {
        int i = this.classId;
        UserNameFragment userNameFragment = this.fragment;
        switch (i) {
            case 0:
                eg.c_2.E(it, "it");
                userNameFragment.onContinueClick();
                return;
            case 1: {
                eg.c_2.E(it, "it");
                int i2 = UserNameFragment.INITIAL_STATE;
                userNameFragment.getClass();
                return;
            }
            default: {
                eg.c_2.E(it, "it");
                RegistrationViewModel registrationViewModel = userNameFragment.getRegistrationViewModel();
                RegisterData registerData = (RegisterData) registrationViewModel.getRegisterDataState().getValue();
                // Both the password and the username must be non-empty; for example, username
                // "ann" with password "" takes the error branch.
                if (registerData.getPassword().length() == 0 || registerData.getUsername().length() == 0) {
                    // The failure is reported by setting the view model's result state to an
                    // ApiResultError with ResponseErrors.UNKNOWN_EXCEPTION rather than by
                    // throwing, so it reaches whatever observes that state.
                    ApiResultError error = new ApiResultError("Please Enter Valid Data", ResponseErrors.UNKNOWN_EXCEPTION, 2);
                    registrationViewModel.getResultState().setValue(error);
                } else {
                    // The scope passed to CoroutineLauncher.launch is viewModelScope, which is
                    // cancelled when the view model is cleared, and the dispatcher is the view
                    // model's own; the block builds a RegisterSubmitter and calls submit.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(registrationViewModel), registrationViewModel.getDispatcher(), null,
                            (scope, continuation) -> new RegisterSubmitter((CoroutineScope) scope, registrationViewModel).submit((Continuation) continuation), 2);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every classId path casts the argument to View and returns Unit, so a non-View argument
        // throws ClassCastException.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
