/*
 * Wraps a ConstraintLayout root that must contain a RecyclerView at one id. bind passes that id to
 * m2.c_2.b0 and throws a NullPointerException naming the resource if the result is null. Otherwise
 * it stores the list and the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding implements S3.a_2 {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131363495;
            RecyclerView recyclerView = (RecyclerView) m2.c_2.b0(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast comes after the list check, so a missing list is reported before a
            // wrong root class.
            return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
