/*
 * Caches the title and check-mark views of a selectable row and, below API level 26, makes the row
 * focusable itself.
 */
package app.animation2;

import android.view.View;
import android.widget.TextView;

import app.coins.PlayerConstants;
import recycler.RecyclerViewHolder;

public final class HeaderViewHolder extends RecyclerViewHolder {
    public final View checkView;
    public final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
        if (PlayerConstants.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.titleView = (TextView) view.findViewById(2131362465);
        this.checkView = view.findViewById(2131362427);
    }
}
