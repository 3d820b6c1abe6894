/*
 * Reacts to each global layout pass by measuring how far the owner fragment's root view extends
 * below the window's visible frame. It passes that height to the function from the owner's
 * getStateScope(), but only when it differs from the last value passed. The function from
 * getDefaultConfig() is invoked first on every pass.
 */
package app.editor5;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public int lastHeight;
    public final BasePlayerFragment owner;

    public KeyboardHeightListener(BasePlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        int i;
        BasePlayerFragment basePlayerFragment = this.owner;
        basePlayerFragment.getDefaultConfig().invoke();
        View rootView = basePlayerFragment.rootView;
        // With no root view, the height counts as 0.
        if (rootView == null) {
            i = 0;
        } else {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            // Height hidden below the visible frame, i.e. the keyboard height
            i = rootView.getHeight() - rect.bottom;
        }
        // Repeated layout passes with the same height are skipped. lastHeight starts at 0, so an
        // initial height of 0 is never passed on. For example, a root height of 2000 and a visible
        // bottom of 1200 pass 800 once.
        if (i == this.lastHeight) {
            return;
        }
        this.lastHeight = i;
        basePlayerFragment.getStateScope().invoke(Integer.valueOf(i));
    }
}
