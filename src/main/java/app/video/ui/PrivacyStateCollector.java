/*
 * The coroutine body that runs for each privacy value delivered to UploadedVideoPrivacyFragment.
 * It stores the value on the fragment and checks the radio button that matches it. It then
 * attaches the checked-change listeners and the label click listeners on the fragment's
 * RadioOptionsBinding. On its first run it also starts an UploadedVideoShareCollector through
 * launchWhenCreated. When the view model reports the current user as private, it hides the public
 * option and two of its labels. create copies the emitted value into a new instance, and invoke
 * runs that instance's body straight through with no suspension point.
 */
package app.video.ui;

import android.view.View;
import android.widget.CompoundButton;

import java.util.concurrent.atomic.AtomicBoolean;

import app.creator.ui.PrivacyOptionClickListener;
import flows.LaunchWhenCreatedKt;
import app.media2.BaseImageDecoder;
import app.ui.binding.RadioOptionsBinding;
import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment;
import com.ellatro.core.util.PRIVACY_TYPE;

public final class PrivacyStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the emitted value for this run; invokeSuspend casts it to String.
     */
    public Object privacy;
    public final UploadedVideoPrivacyFragment fragment;
    /**
     * The same AtomicBoolean object is handed to every instance made by create, so each run's
     * compareAndSet sees what earlier runs did.
     */
    private AtomicBoolean shareStarted = new AtomicBoolean();

    public PrivacyStateCollector(UploadedVideoPrivacyFragment uploadedVideoPrivacyFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = uploadedVideoPrivacyFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each emission gets a fresh instance holding its own value; only the share-start flag
        // carries over between runs.
        PrivacyStateCollector privacyStateCollector = new PrivacyStateCollector(this.fragment, continuation);
        privacyStateCollector.privacy = value;
        privacyStateCollector.shareStarted = this.shareStarted;
        return privacyStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The emitted value must be a String; any other type throws ClassCastException before the
        // body starts.
        return ((PrivacyStateCollector) create((String) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a failed result is passed in, it is rethrown here before the fragment or its views
        // are touched.
        kotlin.ResultKt.throwOnFailure(result);
        String privacyValue = (String) this.privacy;
        UploadedVideoPrivacyFragment uploadedVideoPrivacyFragment = this.fragment;
        // privacyType is written first and then read back for the comparisons below, so the
        // fragment field and the checked button match after each emission.
        uploadedVideoPrivacyFragment.privacyType = privacyValue;
        RadioOptionsBinding radioOptionsBinding = (RadioOptionsBinding) uploadedVideoPrivacyFragment.getBinding();
        String currentPrivacy = uploadedVideoPrivacyFragment.privacyType;
        // optionTwo is paired with the public value and optionOne with self-only. A value that
        // matches neither leaves both buttons as they were.
        if (eg.c_2.v(currentPrivacy, PRIVACY_TYPE.PUBLIC_TO_EVERYONE.getValue())) {
            // setChecked runs before this run attaches new listeners. Any listener already on the
            // button, such as one left by an earlier emission, still receives this change.
            radioOptionsBinding.optionTwo.setChecked(true);
        } else if (eg.c_2.v(currentPrivacy, PRIVACY_TYPE.SELF_ONLY.getValue())) {
            radioOptionsBinding.optionOne.setChecked(true);
        }
        CompoundButton publicOption = radioOptionsBinding.optionTwo;
        // Listener options 0 and 1 mean public and self-only in PrivacyRadioListener, matching the
        // button pairing used above.
        publicOption.setOnCheckedChangeListener(new PrivacyRadioListener(uploadedVideoPrivacyFragment, 0));
        CompoundButton selfOnlyOption = radioOptionsBinding.optionOne;
        selfOnlyOption.setOnCheckedChangeListener(new PrivacyRadioListener(uploadedVideoPrivacyFragment, 1));
        // Each label gets its own PrivacyOptionClickListener, numbered 2 through 5, and every
        // emission replaces the previous run's listeners.
        PrivacyOptionClickListener privacyOptionClickListener = new PrivacyOptionClickListener(radioOptionsBinding, 2);
        View labelFour = radioOptionsBinding.labelFour;
        labelFour.setOnClickListener(privacyOptionClickListener);
        PrivacyOptionClickListener privacyOptionClickListener2 = new PrivacyOptionClickListener(radioOptionsBinding, 3);
        View labelThree = radioOptionsBinding.labelThree;
        labelThree.setOnClickListener(privacyOptionClickListener2);
        PrivacyOptionClickListener privacyOptionClickListener3 = new PrivacyOptionClickListener(radioOptionsBinding, 4);
        radioOptionsBinding.labelTwo.setOnClickListener(privacyOptionClickListener3);
        PrivacyOptionClickListener privacyOptionClickListener4 = new PrivacyOptionClickListener(radioOptionsBinding, 5);
        radioOptionsBinding.labelOne.setOnClickListener(privacyOptionClickListener4);
        // This runs on every emission, but only the first one starts the
        // UploadedVideoShareCollector.
        if (shareStarted.compareAndSet(false, true)) {
            LaunchWhenCreatedKt.launchWhenCreated(uploadedVideoPrivacyFragment, new UploadedVideoShareCollector(uploadedVideoPrivacyFragment));
        }
        // The public option and its labels are hidden in this mode
        if (uploadedVideoPrivacyFragment.getVideosViewModel().isCurrentUserPrivate()) {
            BaseImageDecoder.hide(publicOption);
            BaseImageDecoder.hide(labelFour);
            BaseImageDecoder.hide(labelThree);
        }
        return kotlin.Unit.INSTANCE;
    }
}
