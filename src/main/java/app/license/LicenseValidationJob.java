/*
 * Coroutine body that tells a ValidityListener whether LicenseReporter's cached status is VALID.
 * LicenseReporter.checkLicense launches it; create binds a fresh copy to the given continuation,
 * and invoke runs that copy at once, since the body never suspends.
 */
package app.license;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.fenriro.sdk.x_license_utils.LicenseStatus;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LicenseValidationJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ValidityListener validityListener;

    public LicenseValidationJob(ValidityListener validityListener, Continuation continuation) {
        super(2, continuation);
        this.validityListener = validityListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LicenseValidationJob(this.validityListener, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LicenseValidationJob licenseValidationJob = (LicenseValidationJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        licenseValidationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the listener is called.
        ResultKt.throwOnFailure(result);
        // A status that isLicenseValid never filled is null here and is reported as false.
        this.validityListener.onValidated(LicenseReporter.status == LicenseStatus.VALID);
        return Unit.INSTANCE;
    }
}
