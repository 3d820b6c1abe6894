/*
 * Binds a ConstraintLayout-rooted layout with a required text view and a required RecyclerView.
 * bind looks them up in that order and throws a NullPointerException naming the first missing id.
 * It casts the root only once both are found.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** Binding for a layout with a text view and a list. */
public final class TextListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView textView;
    public final RecyclerView recyclerView;

    public TextListBinding(
            ConstraintLayout root,
            TextView textView,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The textView id is checked first, so a layout missing both children reports textView. A view
     * of the wrong class under either id fails with ClassCastException.
     */
    public static TextListBinding bind(View rootView) {
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);

        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textView));
        }

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);

        if (recyclerView != null) {
            // A root that is not a ConstraintLayout fails with ClassCastException at this cast.
            return new TextListBinding((ConstraintLayout) rootView, textView, recyclerView);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
    }
}
