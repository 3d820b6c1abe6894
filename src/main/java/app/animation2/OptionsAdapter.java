/*
 * Backs an options menu whose row count comes from titles; subtitles and icons are read by
 * position from arrays running alongside it. A row whose player command is unavailable stays in
 * the list but is laid out at zero size, so isItemEnabled decides visibility on every bind. Each
 * row holder is inflated with the owner's context and carries the owner for click handling.
 */
package app.animation2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import player.ExtendedPlayer;
import player.Player2;
import recycler.ListAdapterBase;
import recycler.RecyclerViewHolder;

public final class OptionsAdapter extends ListAdapterBase {
    public final Drawable[] icons;
    public final AudioFrameProcessor owner;
    public final String[] subtitles;
    public final String[] titles;

    public OptionsAdapter(AudioFrameProcessor audioFrameProcessor, String[] titles, Drawable[] icons) {
        this.owner = audioFrameProcessor;
        this.titles = titles;
        // Subtitles start all null, so each row hides its subtitle until an entry is filled in;
        // icons needs at least as many entries as titles.
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override // recycler.ListAdapterBase
    public final int getItemCount() {
        return this.titles.length;
    }

    @Override // recycler.ListAdapterBase
    public final long getItemId(int position) {
        // Ids equal positions, which stay stable because the titles array has a fixed length.
        return position;
    }

    /**
     * With no player, every row counts as disabled. Row 0 needs command 13, row 1 needs both 30
     * and 29, and rows 2 onward are always enabled.
     */
    public final boolean isItemEnabled(int position) {
        AudioFrameProcessor audioFrameProcessor = this.owner;
        Player2 player = audioFrameProcessor.player;
        if (player == null) {
            return false;
        }
        if (position == 0) {
            return ((ExtendedPlayer) player).isCommandAvailable(13);
        }
        if (position != 1) {
            return true;
        }
        return ((ExtendedPlayer) player).isCommandAvailable(30) && ((ExtendedPlayer) audioFrameProcessor.player).isCommandAvailable(29);
    }

    @Override // recycler.ListAdapterBase
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerViewHolder;
        if (isItemEnabled(position)) {
            // Enabled rows get MATCH_PARENT width and WRAP_CONTENT height; disabled rows get 0 by
            // 0, which hides them without changing getItemCount.
            itemViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        } else {
            itemViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        itemViewHolder.titleView.setText(this.titles[position]);
        String subtitle = this.subtitles[position];
        TextView textView = itemViewHolder.subtitleView;
        if (subtitle == null) {
            // 8 is View.GONE, so a missing subtitle or icon also gives up its space in the row.
            textView.setVisibility(8);
        } else {
            textView.setText(subtitle);
        }
        Drawable drawable = this.icons[position];
        ImageView imageView = itemViewHolder.iconView;
        if (drawable == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override // recycler.ListAdapterBase
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        AudioFrameProcessor audioFrameProcessor = this.owner;
        return new ItemViewHolder(audioFrameProcessor, LayoutInflater.from(audioFrameProcessor.getContext()).inflate(2131558490, recyclerView, false));
    }
}
