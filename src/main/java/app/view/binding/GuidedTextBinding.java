/*
 * Binds a layout with three text views after checking that six ids are present; two guidelines and
 * a snack message view must exist but are not kept in the binding.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBinding;

public final class GuidedTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final TextView thirdText;

    public GuidedTextBinding(
        @NonNull ConstraintLayout layout,
        @NonNull TextView first,
        @NonNull TextView second,
        @NonNull TextView third
    ) {
        this.rootLayout = layout;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuidedTextBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The three kept views are filled in this order: btqtitle_text becomes firstText,
            // thumbsdownButton_like becomes secondText and thumbsdownButton_participants becomes
            // thirdText.
            id = R.id.btqtitle_text;
            TextView first = view.findViewById(id);
            if (first == null) break missingId;

            id = R.id.thumbsdownButton_like;
            TextView second = view.findViewById(id);
            if (second == null) break missingId;

            id = R.id.thumbsdownButton_participants;
            TextView third = view.findViewById(id);
            if (third == null) break missingId;

            id = R.id.Guidelineleft;
            Guideline leftGuide = view.findViewById(id);
            if (leftGuide == null) break missingId;

            // The cast comes after four lookups. If one of those four is absent, bind reports that
            // missing id. If all four are found and the root is not a ConstraintLayout, the cast
            // throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.id.Guidelineright;
            Guideline rightGuide = view.findViewById(id);
            if (rightGuide == null) break missingId;

            id = R.id.snack_message;
            TextView snack = view.findViewById(id);
            if (snack == null) break missingId;

            // leftGuide, rightGuide and snack are dropped here; they matter only as ids that must
            // be present.
            return new GuidedTextBinding(root, first, second, third);
        }

        String idName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
