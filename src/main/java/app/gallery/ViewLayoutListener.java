/*
 * One-shot layout listener for a view, whose mode is fixed by `i`. On the first layout change
 * after it is registered it removes itself. Mode 0 then moves the view up by its own measured
 * height. Every other mode sets symmetric horizontal padding on a `TextView` to centre its text by
 * an estimated width.
 */
package app.gallery;

import android.view.View;
import android.widget.TextView;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int i;

    public ViewLayoutListener(final int n) {
        i = n;
    }

    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        switch (i) {
            default: {
                eg.c_2.E(view, "view");
                // Removing the listener first makes the adjustment run only once, so later layouts
                // do not add padding again.
                view.removeOnLayoutChangeListener(this);
                // Any mode other than 0 requires the view to be a `TextView`, or the cast throws.
                final TextView textView = (TextView)view;
                // Centres the text using an estimated width of textSize per character
                final int n9 = (int)((textView.getWidth() - textView.getTextSize() * textView.getText().length()) / 2.0f);
                // For example, width 300 with `textSize` 40 and 5 characters gives (300 − 200) / 2
                // = 50 px on each side. Text estimated wider than the view gives negative padding.
                view.setPadding(n9, 0, n9, 0);
                return;
            }
            case 0: {
                eg.c_2.E(view, "view");
                view.removeOnLayoutChangeListener(this);
                // For example, a measured height of 120 gives a translation of −120, which draws
                // the view one full height above its laid-out spot.
                view.setTranslationY(view.getMeasuredHeight() * -1.0f);
                return;
            }
        }
    }
}
