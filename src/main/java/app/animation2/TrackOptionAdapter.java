/*
 * Adapts track rows for the owning AudioFrameProcessor in one of two modes chosen by kind. Mode 0
 * keeps the owner's summary slot resultHolder.values[1] in step with the player's current
 * parameters, and wires its action row to ClickListener kind 0. The other mode refreshes the
 * owner's toggle icon, its content description and the per-row check marks, and wires its action
 * row to ClickListener kind 2. bindActionRow and bindItemView read the list that setItems stores.
 */
package app.animation2;

import D3.C0_2;

import Sd.u0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j2.d0_2;

import java.util.List;

/**
 * Adapter for track selection rows; kind 0 keeps the settings summary up to date,
 * kind 1 updates the toggle button icon.
 */
public final class TrackOptionAdapter extends TrackSelectionAdapter {

    /**
     * Every switch reads this field: setItems, bindActionRow and setStatusText test for 0, while
     * bindItemView tests for 1. A value other than 0 or 1 therefore takes the non-zero paths in
     * the first three and the non-1 path in bindItemView.
     */
    public int kind;
    /**
     * The owner whose player, popup, summary slot and toggle view these methods read or update;
     * ClickListener reaches the owner through this field.
     */
    public final AudioFrameProcessor owner;

    public TrackOptionAdapter(AudioFrameProcessor audioFrameProcessor, int kind) {
        super(audioFrameProcessor);
        this.kind = kind;
        this.owner = audioFrameProcessor;
    }

    /**
     * Returns true at the first item whose item.y is a key of the parameters' n0 map, and returns
     * false for an empty list. Both mode-0 paths use it to decide whether any listed track appears
     * in the current parameters.
     */
    public final boolean hasAnyTrackIn(J2.i_2 trackSelectionParameters) {
        for (int index = 0; index < ((List) this.items).size(); index++) {
            if (trackSelectionParameters.n0.containsKey(((SelectedItem) ((List) this.items).get(index)).item.y)) {
                return true;
            }
        }
        return false;
    }

    public final void setItems(u0_2 trackList) {
        int kind = this.kind;
        AudioFrameProcessor audioFrameProcessor = this.owner;
        switch (kind) {
            case 0:
                this.items = trackList;
                d0_2 player = audioFrameProcessor.player;
                // getClass() throws NullPointerException if the owner has no player, so setItems
                // in mode 0 needs one.
                player.getClass();
                J2.i_2 parameters = ((s2.G_2) player).F();
                // How the summary is chosen: an empty list gives resource 2132017661. If some
                // track key is present, the summary is the label of the first item whose T flag at
                // its position is true, and is left unchanged if no item's flag is set. If no key
                // is present, it gets resource 2132017660, the same text the action row shows.
                if (trackList.isEmpty()) {
                    String string = audioFrameProcessor.getResources().getString(2132017661);
                    audioFrameProcessor.resultHolder.values[1] = string;
                    return;
                } else if (hasAnyTrackIn(parameters)) {
                    for (int index = 0; index < trackList.S; index++) {
                        SelectedItem selectedItem = (SelectedItem) trackList.get(index);
                        if (selectedItem.item.T[selectedItem.position]) {
                            audioFrameProcessor.resultHolder.values[1] = selectedItem.label;
                            return;
                        }
                    }
                    return;
                } else {
                    String string = audioFrameProcessor.getResources().getString(2132017660);
                    audioFrameProcessor.resultHolder.values[1] = string;
                    return;
                }
            default:
                // Stops at the first item whose T flag at its position is set, since one is enough
                // to choose the on icon and description. An empty list gives off.
                boolean anySelected = false;
                int index = 0;
                while (true) {
                    if (index >= trackList.S) {
                        break;
                    }
                    SelectedItem selectedItem = (SelectedItem) trackList.get(index);
                    if (selectedItem.item.T[selectedItem.position]) {
                        anySelected = true;
                        break;
                    }
                    index++;
                }
                ImageView imageView = audioFrameProcessor.toggleView;
                // The toggle view may be absent, and the items are stored regardless.
                if (imageView != null) {
                    imageView.setImageDrawable(anySelected ? audioFrameProcessor.onIcon : audioFrameProcessor.offIcon);
                    audioFrameProcessor.toggleView.setContentDescription(anySelected ? audioFrameProcessor.onDescription : audioFrameProcessor.offDescription);
                }
                this.items = trackList;
                return;
        }
    }

    @Override
    public final void h(C0_2 viewHolder, int position) {
        // Both branches delegate to bindItemView, which does its own switch on kind.
        switch (this.kind) {
            case 1:
                bindItemView((HeaderViewHolder) viewHolder, position);
                return;
            default:
                bindItemView((HeaderViewHolder) viewHolder, position);
                return;
        }
    }

    @Override
    public final void bindActionRow(HeaderViewHolder headerViewHolder) {
        View view = headerViewHolder.x;
        View checkView = headerViewHolder.checkView;
        TextView textView = headerViewHolder.titleView;
        switch (this.kind) {
            case 0:
                textView.setText(2132017660);
                d0_2 player = this.owner.player;
                player.getClass();
                // The check mark is VISIBLE (0) when no listed track key is in the player's
                // current parameters. Otherwise it is INVISIBLE (4), so the row keeps its space.
                checkView.setVisibility(!hasAnyTrackIn(((s2.G_2) player).F()) ? 0 : 4);
                view.setOnClickListener(new ClickListener(this, 0));
                return;
            default:
                textView.setText(2132017661);
                boolean noneSelected = true;
                for (int index = 0; index < ((List) this.items).size(); index++) {
                    SelectedItem selectedItem = (SelectedItem) ((List) this.items).get(index);
                    if (selectedItem.item.T[selectedItem.position]) {
                        noneSelected = false;
                        break;
                    }
                }
                // Visible only when no item is selected, so with nothing selected this row shows
                // as the current choice.
                checkView.setVisibility(noneSelected ? 0 : 4);
                view.setOnClickListener(new ClickListener(this, 2));
                return;
        }
    }

    @Override
    public final void bindItemView(HeaderViewHolder headerViewHolder, int position) {
        switch (this.kind) {
            case 1:
                super.bindItemView(headerViewHolder, position);
                // Position 0 has no item here; position p maps to items index p − 1, so position 3
                // reads index 2.
                if (position > 0) {
                    SelectedItem selectedItem = (SelectedItem) ((List) this.items).get(position - 1);
                    headerViewHolder.checkView.setVisibility(selectedItem.item.T[selectedItem.position] ? 0 : 4);
                    return;
                }
                return;
            default:
                super.bindItemView(headerViewHolder, position);
                return;
        }
    }

    @Override
    public final void setStatusText(String str) {
        switch (this.kind) {
            case 0:
                // Only mode 0 publishes status text to the owner's summary slot; the other mode
                // discards it.
                this.owner.resultHolder.values[1] = str;
                return;
            default:
                return;
        }
    }

    public TrackOptionAdapter(AudioFrameProcessor audioFrameProcessor, int kind, int ignored) {
        // Normalises kind: 1 stays 1 and any other value becomes 0, so 5, for example, gives 0.
        this(audioFrameProcessor, kind == 1 ? 1 : 0);
    }
}
