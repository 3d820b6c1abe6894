/*
 * Binds auto-cut music tracks with their play and download state into list rows held by
 * AutoCutMusicTrackHolder. A full bind sets the cover click, cover image, title, artist, play/stop
 * icon and download state. A payload bind refreshes only the play icon and/or the download state
 * flagged in the payload list. Rows are inflated from the auto_cut_music_track layout, and each
 * holder keeps a reference back to this adapter, whose coverSettings the bind reads for image
 * loading.
 */
package app.autocut2;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import app.animation2.QuizAdapter;
import app.audio.adapter.ActionClickListener;
import app.autocut.data.AutoCutTrack;
import app.binding.AutoCutMusicTrackBinding;
import app.coins.CoinsScreenKt;
import app.haptics.ImageLoader;
import checks.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import recycler.RecyclerViewHolder;

public final class AutoCutMusicTrackAdapter extends QuizAdapter {
    /**
     * Image loader for covers; while it is null, bind skips cover loading and the cover view is
     * not touched.
     */
    public ImageLoader coverSettings;
    /**
     * Track click callback handed in by the creator; the bind attaches its own ActionClickListener
     * built from the holder's adapter and the row item.
     */
    public final Function1 onTrackClick;

    public AutoCutMusicTrackAdapter(Function1 editorOverlayClickListener2) {
        super(new com.airbnb.epoxy.t_2(18));
        this.onTrackClick = editorOverlayClickListener2;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        AutoCutMusicTrackHolder holder = (AutoCutMusicTrackHolder) recyclerViewHolder;
        Object item = getItem(i);
        RuntimeChecks.checkExpression(item, "getItem(position)");
        AutoCutTrackWithState autoCutTrackWithState = (AutoCutTrackWithState) item;
        AutoCutMusicTrackBinding autoCutMusicTrackBinding = holder.binding;
        AutoCutMusicTrackAdapter holderAdapter = holder.adapter;
        // The click listener is rebuilt on every full bind, so a recycled row always carries its
        // current item.
        autoCutMusicTrackBinding.trackCover.setOnClickListener(new ActionClickListener(holderAdapter, 15, autoCutTrackWithState));
        ImageLoader imageLoader = holderAdapter.coverSettings;
        AutoCutTrack autoCutTrack = autoCutTrackWithState.autoCutTrack;
        if (imageLoader != null) {
            AppCompatImageView appCompatImageView = autoCutMusicTrackBinding.trackCover;
            RuntimeChecks.checkExpression(appCompatImageView, "trackCover");
            Uri parse = Uri.parse(autoCutTrack.imageUrl);
            RuntimeChecks.checkExpression(parse, "parse(autoCutMusicTrack.autoCutTrack.imageUrl)");
            int dimensionPixelSize = autoCutMusicTrackBinding.rootView.getResources().getDimensionPixelSize(2131165274);
            // The cover size comes from a dimension resource read from the row's resources.
            CoinsScreenKt.loadImage(imageLoader, appCompatImageView, parse, null, dimensionPixelSize, false, 220);
        }
        autoCutMusicTrackBinding.trackTitle.setText(autoCutTrack.trackName);
        autoCutMusicTrackBinding.trackArtist.setText(autoCutTrack.artist);
        // The play/stop image is one of two drawables chosen by isPlaying; the payload path below
        // uses the same pair.
        autoCutMusicTrackBinding.playStopView.setImageResource(autoCutTrackWithState.isPlaying ? 2131232138 : 2131232135);
        holder.updateDownloadState(autoCutTrackWithState.downloadingState);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i, List list) {
        AutoCutMusicTrackHolder holder = (AutoCutMusicTrackHolder) recyclerViewHolder;
        RuntimeChecks.checkParameter(list, "payloads");
        // Fewer than two payloads, including none, falls back to the full bind. With two or more,
        // payload 0 equal to TRUE refreshes the play icon and payload 1 equal to TRUE refreshes
        // the download state; further entries are ignored. E.g. [TRUE, FALSE] only swaps the icon.
        if (list.size() < 2) {
            onBindViewHolder(holder, i);
            return;
        }
        Object obj = list.get(0);
        Boolean bool = Boolean.TRUE;
        if (RuntimeChecks.areEqual(obj, bool)) {
            holder.binding.playStopView.setImageResource(((AutoCutTrackWithState) getItem(i)).isPlaying ? 2131232138 : 2131232135);
        }
        if (RuntimeChecks.areEqual(list.get(1), bool)) {
            holder.updateDownloadState(((AutoCutTrackWithState) getItem(i)).downloadingState);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        RuntimeChecks.checkParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(com.app.ellatro.R.layout.auto_cut_music_track, recyclerView, false);
        AutoCutMusicTrackBinding bind = AutoCutMusicTrackBinding.bind(inflate);
        RuntimeChecks.checkExpression(bind, "inflate(\n            Lay…          false\n        )");
        return new AutoCutMusicTrackHolder(this, bind);
    }
}
