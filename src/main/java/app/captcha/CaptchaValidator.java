/*
 * Runs a captcha check as a suspending call and yields its token or an empty string.
 * validateUserWithCaptcha wraps the caller's continuation in a ChannelCell. It builds a
 * SafetyClient only when Play services report themselves available, and then starts a reCAPTCHA
 * verification with the build-config key. The task's listeners and a CaptchaFailureHandler share
 * that cell and finish it. Without services the cell is resumed with "" at once, and gradleUtil
 * must be set before any call.
 */
package app.captcha;

import android.app.Activity;

import safetyfailure.SafetyServiceFailureType;
import app.onboarding.SuccessCallbackAdapter;
import app.session.ui.SessionViewModel;

import app.config.GradleUtil;

import kotlin.coroutines.Continuation;

import app.coroutines.CoroutineLauncher;

import coroutines.ChannelCell;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import playservices.PlayServicesAvailability;
import playservices.PlayServicesVersion;

import safetyclient.SafetyCallbacks;
import safetyclient.SafetyClient;
import safetyclient.SafetySuccessListener;

import safetynet.SafetyNetClients;

import safetyplatform.MobileServicesType;

import com.google.android.gms.tasks.Task;

public class CaptchaValidator extends SessionViewModel {
    /**
     * Must be assigned before validateUserWithCaptcha runs; if it is null, either branch throws
     * the uninitialized-property exception.
     */
    public GradleUtil gradleUtil;

    public final Object validateUserWithCaptcha(Activity activity, Continuation continuation) {
        ChannelCell channelCell = new ChannelCell(1, CoroutineLauncher.intercepted(continuation));
        channelCell.initCancellability();
        Intrinsics.checkNotNullParameter(activity, "activity");
        PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
        int versionCode = PlayServicesVersion.VERSION_CODE;
        // An isAvailable result of 0 selects GMS and any other value selects NON, which leaves
        // safetyClient null below.
        MobileServicesType servicesType = availability.isAvailable(activity, versionCode) == 0 ? MobileServicesType.GMS : MobileServicesType.NON;
        Unit started = null;
        SafetyClient safetyClient;
        switch (servicesType) {
            case GMS:
                safetyClient = new SafetyClient(activity);
                break;
            default:
                safetyClient = null;
                break;
        }
        String str;
        // Whatever the result, the same captchaKey is read from the build config.
        if ((availability.isAvailable(activity, versionCode) == 0 ? MobileServicesType.GMS : MobileServicesType.NON) == MobileServicesType.GMS) {
            GradleUtil gradleUtil = this.gradleUtil;
            if (gradleUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradleUtil");
                throw null;
            }
            str = gradleUtil.buildConfig.captchaKey;
        } else {
            GradleUtil gradleUtil = this.gradleUtil;
            if (gradleUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gradleUtil");
                throw null;
            }
            str = gradleUtil.buildConfig.captchaKey;
        }
        // Both listeners are bound to clientActivity. The failure listener resumes channelCell
        // with "" through the handler, and the success listener reaches the cell only through
        // callbacks, which holds that same handler.
        if (safetyClient != null) {
            CaptchaFailureHandler failureHandler = new CaptchaFailureHandler(channelCell);
            Intrinsics.checkNotNullParameter(str, "appKey");
            SafetyCallbacks callbacks = new SafetyCallbacks(safetyClient, failureHandler);
            Activity clientActivity = safetyClient.activity;
            Task task = SafetyNetClients.getClient(clientActivity).verifyWithRecaptcha(str);
            SafetySuccessListener successListener = new SafetySuccessListener(callbacks);
            task.addOnSuccessListener(clientActivity, new SuccessCallbackAdapter(1, successListener));
            task.addOnFailureListener(clientActivity, exception -> failureHandler.onFailure(exception, SafetyServiceFailureType.RECAPTCHA));
            // Marks that a verification was started, so the empty-string shortcut below is
            // skipped.
            started = Unit.INSTANCE;
        }
        // Without a safety client no captcha runs, so resume at once with an empty token
        if (started == null) {
            channelCell.resumeWith("");
        }
        // The value that getResult yields is returned unchanged to the caller.
        Object result = channelCell.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
