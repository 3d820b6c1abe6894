package app.calrolia;

import android.util.Size;
import android.view.View;

import com.fenriro.sdk.veui.ui.widget.BoardView;

/**
 * Minimal form of the first commit's LayoutChangeListener (in pending/: its other kinds serve the captions' and the
 * main editor's boards, the sound wave, the camera's duration timeline, the gallery and the overlays, several
 * pending). Kind 0, as the first commit has it: at the object-effect editor's first layout the listener removes itself
 * and measures the board (the size is not passed on); kind 5 the same for the main editor (EditorFragment, its
 * `findCachedView` the Kotlin fragment's findViewCached). Other kinds throw.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (this.kind == 5) {
            eg.c_2.E(view, "view");
            view.removeOnLayoutChangeListener(this);
            app.editor.EditorFragment editorFragment = (app.editor.EditorFragment) this.target;
            int i12 = app.editor.EditorFragment.NO_FLAGS;
            editorFragment.getViewModel();
            int width3 = ((BoardView) editorFragment.findViewCached(2131362318)).getWidth();
            int height3 = ((BoardView) editorFragment.findViewCached(2131362318)).getHeight();
            new Size(width3, height3);
            return;
        }
        if (this.kind != 0) {
            throw new UnsupportedOperationException("LayoutChangeListener kind " + kind + " is in the first-commit file (pending/)");
        }
        eg.c_2.E(view, "view");
        // Removing the listener first keeps the body from running again on later layout changes.
        view.removeOnLayoutChangeListener(this);
        ObjectEffectEditorFragment objectEffectEditorFragment = (ObjectEffectEditorFragment) this.target;
        objectEffectEditorFragment.getViewModel();
        int width = ((BoardView) objectEffectEditorFragment.findViewCached(2131363343)).getWidth();
        int height = ((BoardView) objectEffectEditorFragment.findViewCached(2131363343)).getHeight();
        new Size(width, height);
    }
}
