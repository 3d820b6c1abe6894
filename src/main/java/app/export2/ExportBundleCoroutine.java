/*
 * Builds the export's result bundle as a suspend lambda. When run, it returns an Android Bundle
 * with the input parcelable under export_input and null under export_output. It finishes in one
 * step without suspending, so the Deferred from DefaultExportBundleProvider completes as soon as
 * it runs.
 */
package app.export2;

import android.os.Parcelable;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import kotlinx.coroutines.CoroutineScope;

import app.profile.ui.ComposeUiUtils;

public final class ExportBundleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Parcelable parcelable;

    public ExportBundleCoroutine(Parcelable parcelable, Continuation continuation) {
        super(2, continuation);
        this.parcelable = parcelable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportBundleCoroutine(this.parcelable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExportBundleCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // bundleOf stores a null value under its key, so export_output is present in the bundle
        // with a null value; containsKey returns true for it while get returns null.
        return BundleKt.bundleOf(new Pair("export_input", this.parcelable), new Pair("export_output", null));
    }
}
