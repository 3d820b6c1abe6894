/*
 * Holds one music-track row's view binding and its owning adapter, and maps a download state onto
 * the row's background and loading views.
 */
package app.autocut2;

import android.view.View;

import app.binding.AutoCutMusicTrackBinding;
import checks.RuntimeChecks;
import recycler.RecyclerViewHolder;

public final class AutoCutMusicTrackHolder extends RecyclerViewHolder {
    public static final int TRACK_VIEW_TYPE = 0;
    /**
     * Adapter whose coverSettings and click wiring the bind reads through this holder.
     */
    public final AutoCutMusicTrackAdapter adapter;
    public final AutoCutMusicTrackBinding binding;

    public AutoCutMusicTrackHolder(AutoCutMusicTrackAdapter autoCutMusicTrackAdapter, AutoCutMusicTrackBinding autoCutMusicTrackBinding) {
        super(autoCutMusicTrackBinding.rootView);
        this.adapter = autoCutMusicTrackAdapter;
        this.binding = autoCutMusicTrackBinding;
    }

    /**
     * The background takes one color for Ready and another for every other state. trackAccept and
     * trackProgress show only while Loading: e.g. Loading → both VISIBLE (0), Ready → both GONE
     * (8).
     */
    public final void updateDownloadState(MathUtils downloadState) {
        RuntimeChecks.checkParameter(downloadState, "downloadState");
        AutoCutMusicTrackBinding autoCutMusicTrackBinding = this.binding;
        autoCutMusicTrackBinding.rootView.setBackgroundResource(!RuntimeChecks.areEqual(downloadState, Ready.INSTANCE) ? 2131099690 : 2131099680);
        View view = autoCutMusicTrackBinding.trackAccept;
        RuntimeChecks.checkExpression(view, "trackAccept");
        view.setVisibility(RuntimeChecks.areEqual(downloadState, Loading.INSTANCE) ? 0 : 8);
        View view2 = autoCutMusicTrackBinding.trackProgress;
        RuntimeChecks.checkExpression(view2, "trackProgress");
        view2.setVisibility(RuntimeChecks.areEqual(downloadState, Loading.INSTANCE) ? 0 : 8);
        View view3 = autoCutMusicTrackBinding.playStopView;
        RuntimeChecks.checkExpression(view3, "playStopView");
        // playStopView and trackProgress are never visible together. Loading shows only
        // trackProgress.
        view3.setVisibility(!RuntimeChecks.areEqual(downloadState, Loading.INSTANCE) ? 0 : 8);
    }
}
