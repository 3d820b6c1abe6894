/*
 * Coroutine body that runs once with a received privacy level string to set up the post privacy
 * screen. It stores the level on the fragment, checks the matching radio button, then attaches
 * check listeners that save and leave, and row clicks that forward to the radio buttons. When the
 * privacy view model reports a private current user, the public option and its rows are hidden.
 */
package app.creator.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;

import app.media2.BaseImageDecoder;

import app.ui.binding.RadioOptionsBinding;
import com.app.ellatro.features.creator.presentation.fragments.PostPrivacyFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel;
import com.ellatro.core.util.PRIVACY_TYPE;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the received privacy level on the options, wires their listeners and
 * hides the public option when the view model asks for it.
 */
public final class PostPrivacySetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The level given to create; invokeSuspend casts it to String.
     */
    public Object level;
    public final PostPrivacyFragment fragment;

    public PostPrivacySetupCoroutine(PostPrivacyFragment postPrivacyFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = postPrivacyFragment;
    }

    /**
     * Each call makes a fresh instance bound to the same fragment, so the level from one
     * invocation never carries into another.
     */
    @Override
    public final Continuation create(Object level, Continuation continuation) {
        PostPrivacySetupCoroutine postPrivacySetupCoroutine = new PostPrivacySetupCoroutine(this.fragment, continuation);
        postPrivacySetupCoroutine.level = level;
        return postPrivacySetupCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit; the body never suspends.
        PostPrivacySetupCoroutine postPrivacySetupCoroutine = (PostPrivacySetupCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        postPrivacySetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String receivedLevel = (String) this.level;
        PostPrivacyFragment postPrivacyFragment = this.fragment;
        // Stored on the fragment before being read back, so the check below uses the same value
        // the fragment holds.
        postPrivacyFragment.privacyType = receivedLevel;
        RadioOptionsBinding privacyOptionsBinding = (RadioOptionsBinding) postPrivacyFragment.getBinding();
        PostPrivacyFragment postPrivacyFragment2 = this.fragment;
        String currentType = postPrivacyFragment2.privacyType;
        boolean isPublic = Intrinsics.areEqual(currentType, PRIVACY_TYPE.PUBLIC_TO_EVERYONE.getValue());
        CompoundButton selfOnlyButton = privacyOptionsBinding.optionOne;
        CompoundButton publicButton = privacyOptionsBinding.optionTwo;
        // A level that matches neither public nor self-only leaves both buttons unchecked.
        if (isPublic) {
            publicButton.setChecked(true);
        } else if (Intrinsics.areEqual(currentType, PRIVACY_TYPE.SELF_ONLY.getValue())) {
            selfOnlyButton.setChecked(true);
        }
        // Listeners are attached only after the first check, so restoring the received level does
        // not itself save and navigate back.
        publicButton.setOnCheckedChangeListener(new PrivacyCheckedListener(this.fragment, 0));
        selfOnlyButton.setOnCheckedChangeListener(new PrivacyCheckedListener(this.fragment, 1));
        // Tapping labelThree checks the public button and labelOne the self-only button, which
        // then runs the check listeners above.
        View view = privacyOptionsBinding.labelThree;
        view.setOnClickListener(new PrivacyOptionClickListener(privacyOptionsBinding, 0));
        privacyOptionsBinding.labelOne.setOnClickListener(new PrivacyOptionClickListener(privacyOptionsBinding, 1));
        // Hides the public radio button together with labelFour and labelThree, leaving only the
        // self-only choice.
        if (((PostPrivacyViewModel) this.fragment.privacyViewModelLazy.getValue()).isCurrentUserPrivate()) {
            BaseImageDecoder.hide(publicButton);
            AppCompatTextView appCompatTextView = privacyOptionsBinding.labelFour;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "publicTextView");
            BaseImageDecoder.hide(appCompatTextView);
            BaseImageDecoder.hide(view);
        }
        return Unit.INSTANCE;
    }
}
