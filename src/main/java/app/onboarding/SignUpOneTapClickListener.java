package app.onboarding;

import android.content.IntentSender;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import logging.ColorResources;
import app.delegate.ComponentDispatcher;
import app.session.ui.StringBuilderUtils;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.SignUpOptionsFragment;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import signin.SignInClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Drives One Tap sign-up from `SignUpOptionsFragment` through `mode`. In the default mode a click
 * starts `beginSignIn` on the fragment's `oneTapClient` with its `signInRequest`, and registers
 * success and failure listeners tied to the activity. On success, a `SuccessCallbackAdapter`
 * forwards the `BeginSignInResult` to a new instance in mode 0. That instance's `invoke` launches
 * the returned pending intent for a result with request code 8999. `oneTapClient` and
 * `signInRequest` must both be assigned before the click.
 */
public final class SignUpOneTapClickListener extends Lambda implements Function1 {
    public final int mode;
    public final SignUpOptionsFragment fragment;

    public SignUpOneTapClickListener(SignUpOptionsFragment signUpOptionsFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = signUpOptionsFragment;
    }

    public final void onClick(View view) {
        int i = this.mode;
        SignUpOptionsFragment signUpOptionsFragment = this.fragment;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                signUpOptionsFragment.getClass();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                SignInClient signInClient = signUpOptionsFragment.oneTapClient;
                // Both checks throw before any request is sent, so an unset client or request
                // never reaches `beginSignIn`.
                if (signInClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                    throw null;
                }
                BeginSignInRequest request = signUpOptionsFragment.signInRequest;
                if (request == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signInRequest");
                    throw null;
                }

                Task signIn = signInClient.beginSignIn(request);

                // The success callback is a new mode-0 instance on the same fragment, so the
                // result lands in `invoke`'s first branch.
                OnSuccessListener onSuccessListener = new SuccessCallbackAdapter(0, new SignUpOneTapClickListener(signUpOptionsFragment, 0));
                FragmentActivity host = signUpOptionsFragment.requireActivity();

                // With an activity passed in, the task removes the listener when that activity
                // stops, so it does not fire on a stopped screen.
                signIn.addOnSuccessListener(host, onSuccessListener);
                FragmentActivity host2 = signUpOptionsFragment.requireActivity();

                signIn.addOnFailureListener(host2, new ComponentDispatcher(27));

                return;
        }

    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                BeginSignInResult signInResult = (BeginSignInResult) obj;
                try {
                    SignUpOptionsFragment host = this.fragment;
                    if (host != null) {
                        // The fragment's result handling must match request code 8999. The
                        // remaining arguments mean no fill-in intent, zero flags and no options.
                        host.startIntentSenderForResult(signInResult.getPendingIntent().getIntentSender(), 8999, null, 0, 0, 0, null);
                    }
                } catch (IntentSender.SendIntentException e) {
                    ColorResources.log("SignUpOptionsFragment",
                            StringBuilderUtils.concat2("Couldn't start One Tap UI: ", e.getLocalizedMessage()));
                }
                return unit;
            // Every mode other than 0, including 1, treats the argument as a clicked `View`.
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
