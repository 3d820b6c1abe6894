/*
 * Binds a ConstraintLayout-rooted layout whose only required child is a RecyclerView. bind throws
 * a NullPointerException naming the itemsList id when that child is absent.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** Binding for a layout with a single list. */
public final class RecyclerListBinding3 implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * This field is filled from the itemsList id.
     */
    public final RecyclerView recyclerView;

    public RecyclerListBinding3(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RecyclerListBinding3 bind(View rootView) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.itemsList);

        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemsList));
        }

        // The cast happens after the list is found, so a root that is not a ConstraintLayout fails
        // here with ClassCastException.
        return new RecyclerListBinding3((ConstraintLayout) rootView, recyclerView);
    }
}
