package app.media.effects;

import android.widget.Toast;

import com.app.ellatro.EllaTroApp;

import common.ColorFilters;

import Nh.D_2;

import kg.w_2;

import og.e_2;

import qg.i_2;

import functions2.n_2;

/**
 * Coroutine block that shows a long toast saying the post succeeded.
 */
public final class PostSucceededNotifier extends i_2 implements n_2 {

    public PostSucceededNotifier(int arity, e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new PostSucceededNotifier(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body right away on a new instance and returns w_2.a whatever the body produced.
        PostSucceededNotifier notifier = (PostSucceededNotifier) create((D_2) coroutineScope, (e_2) continuation);
        w_2 unit = w_2.a;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 suspended = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        EllaTroApp ellaTroApp = EllaTroApp.instance;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(ColorFilters.getAppContext(), "Yay! The video has been posted.", 1).show();
        return w_2.a;
    }
}
