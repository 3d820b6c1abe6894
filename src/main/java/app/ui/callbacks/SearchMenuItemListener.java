/*
 * Menu-item click handler that puts a stored text into a search view held as a ConstraintLayout.
 * Kind 0 casts the layout to MusicLibrarySearchView and sets the text unchanged. Any other kind
 * casts it to EditorSearchView and first cuts the text to the view's getK0() length. Every click
 * is reported as handled.
 */
package app.ui.callbacks;

import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget.MusicLibrarySearchView;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuItemListener implements MenuItem.OnMenuItemClickListener {
    // Selects which search view this listener serves.
    public final int kind;
    /**
     * Turned into a String with toString at click time, so a mutable CharSequence contributes its
     * contents as they are then.
     */
    public final CharSequence text;
    /**
     * Must be the view class that kind selects, or the cast on click throws ClassCastException.
     */
    public final ConstraintLayout layout;

    public SearchMenuItemListener(CharSequence charSequence, ConstraintLayout constraintLayout, int i) {
        this.kind = i;
        this.text = charSequence;
        this.layout = constraintLayout;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        ConstraintLayout constraintLayout = this.layout;
        CharSequence charSequence = this.text;
        switch (i) {
            case 0:
                MusicLibrarySearchView musicLibrarySearchView = (MusicLibrarySearchView) constraintLayout;
                int musicViewConstant = MusicLibrarySearchView.m0;
                Intrinsics.checkNotNullParameter(musicLibrarySearchView, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                musicLibrarySearchView.setText(charSequence.toString());
                break;
            default:
                EditorSearchView editorSearchView = (EditorSearchView) constraintLayout;
                int editorViewConstant = EditorSearchView.m0;
                Intrinsics.checkNotNullParameter(editorSearchView, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                String string = charSequence.toString();
                int maxLength = editorSearchView.getK0();
                // Only text longer than the limit is cut: with getK0() at 10, a 12-character
                // string takes this branch and a 10-character one goes through whole.
                if (string.length() > maxLength) {
                    // Keep only the first maxLength characters.
                    Eg.b_2 range = Fg.E_2.T(0, maxLength);
                    Intrinsics.checkNotNullParameter(range, "range");
                    // The +1 keeps the character at range.y in the result, since substring's end
                    // index is exclusive.
                    String substring = string.substring(range.x, range.y + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    editorSearchView.setText(substring);
                } else {
                    editorSearchView.setText(string);
                }
                break;
        }

        return true;
    }
}
