/*
 * Callbacks for the start, movement and end of a view drag; DragTouchHandler reports the end with
 * the raw Y.
 */
package app.timeline;

import android.view.View;

public interface DragListener {
    void onDrag(View view, float f, float f2);

    void onDragEnd(View view, float f);

    void onDragStart(View view);
}
