/*
 * Holds the title, subtitle and icon views of one option row, keeps the AudioFrameProcessor that
 * owns the menu, and gives the row root a kind-1 ClickListener built around this holder.
 */
package app.animation2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.coins.PlayerConstants;
import recycler.RecyclerViewHolder;

public final class ItemViewHolder extends RecyclerViewHolder {
    public final ImageView iconView;
    public final AudioFrameProcessor owner;
    public final TextView subtitleView;
    public final TextView titleView;
    public static final int VIEW_TYPE_ITEM = 0;
    /** Compose's stability flag under the name ClickListener kind 1 reads (a plain view holder: 0). */
    public static final int $stable = 0;

    public ItemViewHolder(AudioFrameProcessor audioFrameProcessor, View view) {
        super(view);
        this.owner = audioFrameProcessor;
        // The row root is made focusable here only below API level 26; on newer levels it keeps
        // whatever the inflated layout sets.
        if (PlayerConstants.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.titleView = (TextView) view.findViewById(2131362440);
        this.subtitleView = (TextView) view.findViewById(2131362462);
        this.iconView = (ImageView) view.findViewById(2131362439);
        view.setOnClickListener(new ClickListener(this, 1));
    }
}
