package app.calrolia;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Minimal form of the first commit's CallbackObserver (in pending/: its branches 2-28 first read a constant of their
 * screen class, CaptionsBottomSheet, EditTrackDialog, ZenteToFragment, EffectEditorFragment, ObservingViewModel …,
 * several of them pending). Every kind passes each observed value on to callback exactly as received, null included,
 * as every first-commit branch does. The first-commit file replaces this one when it compiles.
 */
public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object obj) {
        eg.c_2.E(callback, kind == 27 ? "$observer" : "$tmp0");
        callback.invoke(obj);
    }
}
