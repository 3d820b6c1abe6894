/*
 * Editor-action callback for a search field. On the done action it returns whatever the listener
 * returns, and for every other action it returns true. Both kinds behave the same apart from the
 * view class whose m0 they read.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget.MusicLibrarySearchView;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Function0 listener;

    public EditorActionListener(int i, Function0 function0) {
        this.kind = i;
        this.listener = function0;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action_id, KeyEvent keyEvent) {
        int i = this.kind;
        Function0 function0 = this.listener;
        // This default reports every action other than done as handled.
        boolean z = true;
        switch (i) {
            case 0:
                int musicViewConstant = MusicLibrarySearchView.m0;
                Intrinsics.checkNotNullParameter(function0, "$listener");
                // 6 is the "done" IME action
                if (action_id == 6) {
                    // The listener must return a Boolean; its value decides whether the done
                    // action counts as consumed.
                    z = ((Boolean) function0.invoke()).booleanValue();
                }
                break;
            default:
                int editorViewConstant = EditorSearchView.m0;
                Intrinsics.checkNotNullParameter(function0, "$listener");
                if (action_id == 6) {
                    z = ((Boolean) function0.invoke()).booleanValue();
                }
                break;
        }
        return z;
    }
}
