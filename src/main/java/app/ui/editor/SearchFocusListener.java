/*
 * Focus-change handler that casts its target according to mode. Mode 0 treats it as an
 * EditorSearchView and shows the cancel button only while focused. Mode 1 treats it as an Od.c_2
 * and calls t with the result of u. Any other mode treats it as an Od.i_2 whose l field takes the
 * focus flag before q is called.
 */
package app.ui.editor;

import android.view.View;
import android.widget.TextView;

import com.fenriro.sdk.core.ui.R;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    // Selects which kind of target this listener handles
    public final int mode;
    public final Object target;

    public SearchFocusListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        int i2 = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                EditorSearchView editorSearchView = (EditorSearchView) obj;
                int i3 = EditorSearchView.m0;
                eg.c_2.E(editorSearchView, "this$0");
                TextView textView = (TextView) editorSearchView.n(R.id.editorSearchCancelButton);
                eg.c_2.D(textView, "editorSearchCancelButton");
                // Visibility stays 0 (VISIBLE) when focus is gained and becomes 8 (GONE) when it
                // is lost.
                if (!z) {
                    i2 = 8;
                }
                textView.setVisibility(i2);
                break;
            case 1:
                Od.c_2 dropdownController = (Od.c_2) obj;
                dropdownController.t(dropdownController.u());
                break;
            default:
                Od.i_2 popupStateController = (Od.i_2) obj;
                popupStateController.l = z;
                popupStateController.q();
                // On focus loss, the controller also gets t(false) and its m field cleared, after
                // q has already run with l set to false.
                if (!z) {
                    popupStateController.t(false);
                    popupStateController.m = false;
                }
                break;
        }
    }
}
