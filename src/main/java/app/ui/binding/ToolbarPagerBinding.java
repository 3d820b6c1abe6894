/*
 * Gives callers typed fields for a ConstraintLayout-rooted layout holding an ImageButton and a
 * ViewPager2. A Toolbar and an AppCompatSeekBar must also exist, but they are not exposed. bind
 * checks each id through m2.c_2.b0, throws a NullPointerException naming the first one that yields
 * null, and otherwise returns the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class ToolbarPagerBinding implements S3.a_2 {
    public final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final ViewPager2 pager;

    public ToolbarPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362002;
            // Here id 2131362002 must be an ImageButton, whereas InputFormBinding casts the same
            // id to AppCompatImageView.
            ImageButton backButton = (ImageButton) m2.c_2.b0(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131363371;
            if ((Toolbar) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            id = 2131363493;
            ViewPager2 pager = (ViewPager2) m2.c_2.b0(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The seek bar is checked after the pager even though its id is lower, so a layout
            // missing both views reports the pager's id.
            id = 2131363479;
            if ((AppCompatSeekBar) m2.c_2.b0(rootView, id) == null) {
                break missingId;
            }

            // The root is cast only after all four checks have passed.
            return new ToolbarPagerBinding((ConstraintLayout) rootView, backButton, pager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
