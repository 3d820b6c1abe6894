/*
 * Hands touches that land outside a dialog's content area to the dialog. The rect's left and top
 * and the window touch slop are captured at construction. onTouch returns false for touches inside
 * the shifted content bounds; for others it passes an adjusted copy of the event to
 * Dialog.onTouchEvent.
 */
package rendavan;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // The content bounds are shifted by the rect origin; for example, content at left 0 with
        // width 300 and a rect left of 20 covers x from 20 to 320.
        int contentLeft = content.getLeft() + this.left;
        int contentRight = content.getWidth() + contentLeft;
        int contentTop = content.getTop() + this.top;
        int contentBottom = content.getHeight() + contentTop;
        RectF rectF = new RectF(contentLeft, contentTop, contentRight, contentBottom);
        // Touches inside the content area are left to normal handling.
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // ACTION_UP becomes ACTION_OUTSIDE; below API 28 that action is then overwritten by
        // ACTION_DOWN.
        if (motionEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        // Before API 28 the event is turned into a down event placed beyond the touch slop.
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            outsideEvent.setLocation((float) ((-this.touchSlop) - 1), (float) ((-this.touchSlop) - 1));
        }
        view.performClick();
        // The result of the dialog's own handling becomes this listener's result.
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
