package app.animation2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import D3.C0_2;

/**
 * media3-ui's PlayerControlView.TrackSelectionAdapter, the base of the first commit's TrackOptionAdapter (which names
 * it QuizAdapter, the name 14 built lists give RecyclerView's ListAdapter); not in the first commit, written from
 * that subclass: its owner, its rows (an action row, then one per SelectedItem), h the bind, bindItemView a row's title
 * and check mark (the action row is the subclass's bindActionRow), setStatusText the summary the subclass keeps.
 */
public abstract class TrackSelectionAdapter extends RecyclerView.Adapter<C0_2> {
    public final AudioFrameProcessor host;
    public Object items = Collections.emptyList();

    public TrackSelectionAdapter(AudioFrameProcessor host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        List list = (List) this.items;
        return list.isEmpty() ? 0 : list.size() + 1;
    }

    @Override
    public C0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(this.host.getContext()).inflate(2131558491, parent, false));
    }

    @Override
    public void onBindViewHolder(C0_2 holder, int position) {
        h(holder, position);
    }

    public abstract void h(C0_2 holder, int position);

    public void bindItemView(HeaderViewHolder holder, int position) {
        if (this.host.player == null) {
            return;
        }
        if (position == 0) {
            bindActionRow(holder);
            return;
        }
        SelectedItem selectedItem = (SelectedItem) ((List) this.items).get(position - 1);
        holder.titleView.setText(selectedItem.label);
        holder.checkView.setVisibility(selectedItem.item.T[selectedItem.position] ? 0 : 4);
    }

    public abstract void bindActionRow(HeaderViewHolder holder);

    public abstract void setStatusText(String text);

    /** A track row's pick, as ViewClickListener kind 0 reports it: the row's label becomes the summary. */
    public final void onTrackSelected(String label) {
        setStatusText(label);
    }
}
