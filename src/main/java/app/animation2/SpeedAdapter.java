/*
 * Speed menu adapter: labels give each row's text and the row count, values hold the speed at the
 * same position, and selectedIndex marks the row shown as current. Each bind attaches a kind-0
 * ActionClickListener, which applies values[position] through the owner when it differs from the
 * current row.
 */
package app.animation2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ListAdapterBase;
import recycler.RecyclerViewHolder;

public final class SpeedAdapter extends ListAdapterBase {
    /**
     * Starts at 0, so the first row shows as checked until another index is stored.
     */
    public int selectedIndex;
    public final AudioFrameProcessor owner;
    public final String[] labels;
    /**
     * Runs alongside labels and needs at least labels.length entries, or clicking a later row
     * throws.
     */
    public final float[] values;

    public SpeedAdapter(AudioFrameProcessor audioFrameProcessor, String[] labels, float[] values) {
        this.owner = audioFrameProcessor;
        this.labels = labels;
        this.values = values;
    }

    @Override // recycler.ListAdapterBase
    public final int getItemCount() {
        return this.labels.length;
    }

    @Override // recycler.ListAdapterBase
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) recyclerViewHolder;
        String[] labels = this.labels;
        // Holds for every position getItemCount allows; a larger position leaves the title
        // untouched.
        if (position < labels.length) {
            headerViewHolder.titleView.setText(labels[position]);
        }
        int selectedIndex = this.selectedIndex;
        View checkView = headerViewHolder.checkView;
        View itemView = headerViewHolder.itemView;
        if (position == selectedIndex) {
            itemView.setSelected(true);
            checkView.setVisibility(0);
        } else {
            itemView.setSelected(false);
            // 4 is View.INVISIBLE, so unchecked rows keep the check mark's space and titles stay
            // aligned.
            checkView.setVisibility(4);
        }
        // A fresh listener on each bind captures the current position, so a recycled row acts for
        // the index it now shows.
        itemView.setOnClickListener(new ActionClickListener(this, position, 0));
    }

    @Override // recycler.ListAdapterBase
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(this.owner.getContext()).inflate(2131558491, recyclerView, false));
    }
}
