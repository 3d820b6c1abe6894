package app.work;

import Nh.D_2;

import android.widget.Toast;

import app.common.ColorFilters;

import com.app.ellatro.EllaTroApp;

import kg.w_2;

import og.e_2;

import qg.i_2;

import functions2.n_2;

/**
 * When run, shows the long "Failed to upload" toast once. The result is always w_2.a.
 */
public final class ProfileUploadFailureCoroutine extends i_2 implements n_2 {

    public ProfileUploadFailureCoroutine(int arity, e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a new instance through create and runs it. The scope must be a D_2, or
        // the cast throws ClassCastException.
        return ((ProfileUploadFailureCoroutine) create((D_2) coroutineScope, (e_2) continuation)).invokeSuspend(w_2.a);
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ProfileUploadFailureCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EllaTroApp app = EllaTroApp.instance;

        // Uses the application context, so no screen is needed. Toast.makeText needs a thread with
        // a Looper.
        Toast.makeText(
                ColorFilters.appContext(),
                "Failed to upload",
                Toast.LENGTH_LONG
        ).show();


        return w_2.a;
    }

}
