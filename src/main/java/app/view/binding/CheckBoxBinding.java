/*
 * Binds a row layout holding a checkbox and its label, and fails with the resource name of
 * whichever view is absent.
 */
package app.view.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {

    @NonNull public final CheckBox checkBox;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView checkLabel;

    public CheckBoxBinding(
        @NonNull ConstraintLayout layout,
        @NonNull CheckBox checkbox,
        @NonNull TextView label
    ) {
        this.rootLayout = layout;
        this.checkBox = checkbox;
        this.checkLabel = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up btntabtext and then otherRegion, and casts the root to ConstraintLayout only after
     * both are found; on a break, id names the lookup that failed.
     */
    @NonNull
    public static CheckBoxBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = R.id.btntabtext;
            CheckBox checkbox = view.findViewById(id);
            if (checkbox == null) break missingId;

            id = R.id.otherRegion;
            TextView label = view.findViewById(id);
            if (label == null) break missingId;

            return new CheckBoxBinding((ConstraintLayout) view, checkbox, label);
        }

        // Reached only when a lookup broke out of the block above.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
