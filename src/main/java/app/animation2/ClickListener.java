package app.animation2;

import android.view.View;

/**
 * The smallest form of the first commit's ClickListener (pending/…/app/animation2/ClickListener.java) that
 * the callers in the build need: kind 26, a debounced row's action, taken as it stands. Its other kinds
 * cast the target to screens and adapters that don't compile yet; the first-commit file replaces this
 * one when they do.
 */
public final class ClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 26: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.target;
                eg.c_2.B(view);
                listener.invoke(view);
                return;
            }
            default:
                throw new IllegalArgumentException("no click kind " + this.kind);
        }
    }

}
