/*
 * Looks up the text toolbar's views once, by id, under the given root. It does not implement
 * ViewBinding, so callers read the root through the rootView field instead of getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.app.ellatro.R;

/**
 * View binding of bui_view_editor_text_actions (the text editor's toolbar), with the views EditorTextActionsView reads.
 */
public final class TextActionsBinding {
    public final View rootView;
    public final ImageView editorTextCancelBtn;
    public final ImageView editorTextActionBtn;
    public final ImageView editorTextDoneBtn;
    public final ImageView editorTextAlignBtn;
    public final ImageView editorTextFillBtn;
    /**
     * A ConstraintLayout Group shows or hides all the views it references together.
     */
    public final Group editorTextAppearanceParamsGroup;

    private TextActionsBinding(View root) {
        rootView = root;
        editorTextCancelBtn = root.findViewById(R.id.editorTextCancelBtn);
        editorTextActionBtn = root.findViewById(R.id.editorTextActionBtn);
        editorTextDoneBtn = root.findViewById(R.id.editorTextDoneBtn);
        editorTextAlignBtn = root.findViewById(R.id.editorTextAlignBtn);
        editorTextFillBtn = root.findViewById(R.id.editorTextFillBtn);
        editorTextAppearanceParamsGroup = root.findViewById(R.id.editorTextAppearanceParamsGroup);
    }

    public static TextActionsBinding bind(View root) {
        return new TextActionsBinding(root);
    }
}
