package app.ui5;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

/**
 * A modal sheet's window as ShowSheetLambda drives it (nowhere in the first commit; written from that caller): show()
 * shows it, dismiss() takes it down, callback is its dismiss request, which a back press runs while config allows it.
 */
public final class ThumbResult {
    /** The sheet's properties: enabled is whether a back press dismisses it. */
    public static final class Config {
        public final boolean enabled;

        public Config(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public final Dialog dialog;
    public final Config config;
    public final Function0 callback;

    public ThumbResult(Dialog dialog, Config config, Function0 callback) {
        this.dialog = dialog;
        this.config = config;
        this.callback = callback;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
