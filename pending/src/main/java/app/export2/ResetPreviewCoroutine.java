package app.export2;

import android.net.Uri;

import androidx.lifecycle.h0_2;

import app.profile.ui.ComposeUiUtils;

import eg.c_2;

import kg.w_2;

import Nh.D_2;

import og.e_2;

import pg.a_2;

import qg.i_2;

import functions2.n_2;

/**
 * Coroutine body that resets the controller's liveResult to a progress state with an empty
 * preview, no audio and 0 percent.
 */
public final class ResetPreviewCoroutine extends i_2 implements n_2 {
    public final ExportController viewModel;

    public ResetPreviewCoroutine(ExportController exportController, e_2 continuation) {
        super(2, continuation);
        this.viewModel = exportController;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ResetPreviewCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once. The body never suspends, so the
        // result is always unit.
        ResetPreviewCoroutine resetPreviewCoroutine = (ResetPreviewCoroutine) create((D_2) obj, (e_2) obj2);
        w_2 unit = w_2.a;
        resetPreviewCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        h0_2 liveResult = this.viewModel.liveResult;
        Uri uri = Uri.EMPTY;
        c_2.D(uri, "EMPTY");
        // ExportProgress dereferences preview when hashing, so Uri.EMPTY stands in for "no
        // preview" rather than null.
        liveResult.l(new ExportProgress(uri, (Uri) null, 0));
        return w_2.a;
    }
}
