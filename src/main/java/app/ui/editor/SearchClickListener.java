/*
 * Click handler for an EditorSearchView whose behaviour depends on mode. Mode 0 only clears the
 * search text. Any other mode also clears focus from the search text field and hides the clicked
 * view.
 */
package app.ui.editor;

import android.view.View;
import android.widget.EditText;

import com.fenriro.sdk.core.ui.R;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final EditorSearchView searchView;

    public SearchClickListener(EditorSearchView editorSearchView, int i) {
        this.mode = i;
        this.searchView = editorSearchView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        EditorSearchView editorSearchView = this.searchView;
        switch (i) {
            case 0:
                int i2 = EditorSearchView.m0;
                eg.c_2.E(editorSearchView, "this$0");
                editorSearchView.setText("");
                return;
            default:
                int i3 = EditorSearchView.m0;
                eg.c_2.E(editorSearchView, "this$0");
                editorSearchView.setText("");
                ((EditText) editorSearchView.n(R.id.editorSearchTextView)).clearFocus();
                // The view that was clicked is hidden with visibility 8, which is View.GONE, so
                // the listener hides whatever view it is attached to.
                eg.c_2.D(view, "it");
                view.setVisibility(8);
                return;
        }
    }
}
