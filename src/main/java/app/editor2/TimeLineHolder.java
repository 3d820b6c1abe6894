/*
 * Holds a TimeLineEditorView behind the TimeLineCallback interface and adds no behaviour of its
 * own.
 */
package app.editor2;

import androidx.annotation.NonNull;

import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;

public final class TimeLineHolder implements TimeLineCallback {
    public final TimeLineEditorView timeLineView;

    public TimeLineHolder(@NonNull TimeLineEditorView timeLineView) {
        this.timeLineView = timeLineView;
    }
}
