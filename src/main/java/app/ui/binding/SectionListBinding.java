/*
 * Resolves a recycler list, an icon and an included info row from a ConstraintLayout root,
 * wrapping the row in its own InfoRowBinding. bind requires six ids in all but keeps only three of
 * the found views, and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SectionListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final AppCompatImageView icon;

    public final InfoRowBinding content;

    public SectionListBinding(ConstraintLayout root, AppCompatImageView icon, RecyclerView recyclerView, InfoRowBinding content) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SectionListBinding bind(View view) {
        int id;
        // The image view under R.id.back is the one stored as icon.
        id = com.app.ellatro.R.id.back;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = com.app.ellatro.R.id.more;
            MaterialButton more = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (more != null) {
                id = com.app.ellatro.R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = com.app.ellatro.R.id.content;
                    View contentView = ViewBindings.findChildViewById(view, id);
                    if (contentView != null) {
                        // The content row is bound before the stats and title lookups, so its
                        // nested binding is built even if bind later throws for one of them.
                        InfoRowBinding content = InfoRowBinding.bind(contentView);
                        // This cast comes before the last two lookups, so a root that is not a
                        // ConstraintLayout throws ClassCastException even when stats or the
                        // section title is also missing.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        id = com.app.ellatro.R.id.stats;
                        AppCompatTextView stats = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (stats != null) {
                            id = com.app.ellatro.R.id.sectionTitle;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                return new SectionListBinding(layout, icon, recyclerView, content);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first view that was not
        // found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
