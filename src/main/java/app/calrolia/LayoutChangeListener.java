/*
 * Reacts to view layout changes for several unrelated targets chosen by kind. Some cases resize or
 * reposition UI from a measured view, and others record measurements. Kinds 0 to 5 detach
 * themselves on the first layout, so they run once. Kind 7 and the default stay attached and run
 * after every layout. target must have the type that its kind casts to.
 */
package app.calrolia;

import android.graphics.Rect;
import android.util.Size;
import android.view.View;

import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView;
import com.fenriro.sdk.cameraui.ui.widget.VideoDurationTimeline;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.google.android.material.bottomappbar.BottomAppBar;

import app.captions3.EffectEditorFragment;
import app.editor.EditorFragment;
import app.gallery.GalleryFragment;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryHost;

import holder.ContainerHolder;

import overlay.OverlayDrawable;

import runtime.RuntimeChecks;

import tracking.WindowTracker;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * 0 and 2 are editor fragments with a board view, 1 a sound wave view, 3 a duration timeline,
     * 4 a gallery fragment, 5 the main editor fragment, 6 a bottom app bar behavior and 7 a
     * container holder. Any other value is a window tracker.
     */
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                RuntimeChecks.checkParameter(view, "view");
                // The listener is removed before the work, so a layout pass set off by that work
                // does not run it again.
                view.removeOnLayoutChangeListener(this);
                ObjectEffectEditorFragment objectEffectEditorFragment = (ObjectEffectEditorFragment) this.target;
                int i9 = ObjectEffectEditorFragment.editorType;
                objectEffectEditorFragment.getViewModel();
                int width = ((BoardView) objectEffectEditorFragment.findViewCached(2131363343)).getWidth();
                int height = ((BoardView) objectEffectEditorFragment.findViewCached(2131363343)).getHeight();
                new Size(width, height);
                return;
            case 1:
                RuntimeChecks.checkParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                // Block recalculation waits until the wave view has been laid out and has a size.
                SoundWaveView.recalculateBlocks((SoundWaveView) this.target);
                return;
            case 2:
                RuntimeChecks.checkParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                EffectEditorFragment effectEditorFragment = (EffectEditorFragment) this.target;
                effectEditorFragment.getViewModel();
                int width2 = ((BoardView) effectEditorFragment.findViewCached(2131363343)).getWidth();
                int height2 = ((BoardView) effectEditorFragment.findViewCached(2131363343)).getHeight();
                new Size(width2, height2);
                return;
            case 3:
                RuntimeChecks.checkParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                VideoDurationTimeline videoDurationTimeline = (VideoDurationTimeline) this.target;
                // Places the cursor at the right edge: a measured width of 720 gives a cursorX of
                // 720.
                videoDurationTimeline.cursorX = videoDurationTimeline.getWidth();
                return;
            case 4:
                RuntimeChecks.checkParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                GalleryFragment2 galleryFragment2 = (GalleryFragment2) this.target;
                int i11 = GalleryFragment2.INITIAL_STATE;
                GalleryHost hostCallback = galleryFragment2.getHostCallback();
                // Without a host callback nothing changes. When one exists it must be a
                // GalleryFragment, and its recycler's bottom padding becomes this view's height; a
                // 140-pixel view gives 140.
                if (hostCallback != null) {
                    ((GalleryFragment) hostCallback).setRecyclerBottomPadding(view.getHeight());
                    return;
                }
                return;
            case 5:
                RuntimeChecks.checkParameter(view, "view");
                view.removeOnLayoutChangeListener(this);
                EditorFragment editorFragment = (EditorFragment) this.target;
                int i12 = EditorFragment.NO_FLAGS;
                // The canvas size is read after layout and stored in the view model as a Size.
                int width3 = ((BoardView) editorFragment.findViewCached(com.app.ellatro.R.id.img_canvas)).getWidth();
                int height3 = ((BoardView) editorFragment.findViewCached(com.app.ellatro.R.id.img_canvas)).getHeight();
                editorFragment.getViewModel().setBoardSize(new Size(width3, height3));
                return;
            case 6:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            case 7:
                ContainerHolder containerHolder = (ContainerHolder) this.target;
                // 0 is View.VISIBLE. Invisible or gone containers and a missing drawable skip the
                // redraw, and this listener is never removed.
                if (containerHolder.container.getVisibility() == 0) {
                    OverlayDrawable overlayDrawable = containerHolder.drawable;
                    if (overlayDrawable != null) {
                        Rect rect = new Rect();
                        View view2 = containerHolder.container;
                        // The drawable's bounds follow the container's drawing rect, which
                        // includes its scroll offset.
                        view2.getDrawingRect(rect);
                        overlayDrawable.setBounds(rect);
                        overlayDrawable.draw(view2, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                WindowTracker windowTracker = (WindowTracker) this.target;
                int i13 = WindowTracker.DEFAULT_FLAG;
                windowTracker.getClass();
                int[] iArr = new int[2];
                // Only the x coordinate from getLocationOnScreen is kept. The visible display
                // frame is written into the tracker's existing visibleFrame Rect.
                view.getLocationOnScreen(iArr);
                windowTracker.screenX = iArr[0];
                view.getWindowVisibleDisplayFrame(windowTracker.visibleFrame);
                return;
        }
    }
}
