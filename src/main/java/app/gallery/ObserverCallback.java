/*
 * Adapts a Kotlin one-argument function into a LiveData `Observer`. Each `onChanged` value is
 * forwarded to the held function named `kind`. The int named `callback` chooses a switch branch,
 * but every branch, including `default`, invokes `kind` with the same value. The observable
 * behaviour is therefore the same for any `callback` code, such as 0 or 19. Some branches also
 * read a static int from another class into a local that is not otherwise used.
 */
package app.gallery;

import androidx.lifecycle.Observer;

import app.autocut2.AutoCutProgressDialog;
import app.editor.EditorFragment;
import app.trimmer.VideoTrimmerFragment;

public final class ObserverCallback implements Observer {
    public final kotlin.jvm.functions.Function1 kind;
    public final int callback;

    /**
     * The argument order is the code first and the function second, which is the reverse of the
     * field order.
     */
    public ObserverCallback(final int n, final kotlin.jvm.functions.Function1 function1) {
        this.callback = n;
        this.kind = function1;
    }

    @Override
    public final void onChanged(final Object o) {
        // Whatever the code, the outcome is one call `kind.invoke(o)` carrying the emitted value
        // unchanged.
        switch (this.callback) {
            default: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 19: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 18: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 17: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 16: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 15: {
                final int default_VALUE = VideoTrimmerFragment.DEFAULT_VALUE;
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 14: {
                final int default_VALUE2 = VideoTrimmerFragment.DEFAULT_VALUE;
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 13: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 12: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 11: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 10: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 9: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 8: {
                final int no_FLAGS = EditorFragment.NO_FLAGS;
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 7: {
                final int no_FLAGS2 = EditorFragment.NO_FLAGS;
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 6: {
                final int initial_PROGRESS = AutoCutProgressDialog.INITIAL_PROGRESS;
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 5: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 4: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 3: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 2: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 1: {
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
            case 0: {
                final int initial_STATE2 = GalleryFragment2.INITIAL_STATE;
                eg.c_2.E(this.kind, "$tmp0");
                this.kind.invoke(o);
                return;
            }
        }
    }
}
