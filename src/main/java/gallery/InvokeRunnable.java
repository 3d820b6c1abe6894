/*
 * Adapts a no-argument function to the Callback interface: each onCallback call invokes the stored
 * action once.
 */
package gallery;

import app.preview.PreviewActionLambda;

import database.Callback;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Callback {
    public final Function0 action;

    public InvokeRunnable(PreviewActionLambda function0) {
        this.action = function0;
    }

    @Override
    public final void onCallback() {
        this.action.invoke();
    }
}
