package app.animation2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

/**
 * Minimal form of the first commit's ClickListener (the full file is in pending/: its other kinds cast target to
 * screens of other parts that don't compile yet). Only kind 26, the one DebouncedClickListener builds (target is a
 * Function1 given the clicked view), and kind 24 (the uploaded-video privacy sheet's close button) are here; the
 * first-commit file replaces this one when it compiles.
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
        if (this.kind == 24) {
            NavHostFragment.findNavController((Fragment) this.target).navigateUp();
            return;
        }
        if (this.kind != 26) {
            throw new UnsupportedOperationException("ClickListener kind " + this.kind + " is in the first-commit file (pending/)");
        }
        ((Function1) this.target).invoke(view);
    }
}
