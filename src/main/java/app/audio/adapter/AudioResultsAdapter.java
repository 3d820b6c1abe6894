package app.audio.adapter;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.audio.selection.AudioTrimmerFragment2;

import com.ellatro.core.data.audio.model.AudioTab;

import java.util.List;

import kotlin.Pair;

/**
 * The sound picker's tab pages (absent from the first commit; written from its caller, AudioResultsCollector): one
 * list page (AudioTrimmerFragment2) per tab, handed the tab's type and the recording's length under the keys the
 * page reads.
 */
public final class AudioResultsAdapter extends FragmentStateAdapter {
    public final List tabs;
    public final long videoDuration;

    public AudioResultsAdapter(Fragment fragment, List tabs, long videoDuration) {
        super(fragment);
        this.tabs = tabs;
        this.videoDuration = videoDuration;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        AudioTrimmerFragment2 page = new AudioTrimmerFragment2();
        page.setArguments(BundleKt.bundleOf(new Pair("audio_tab_type", ((AudioTab) tabs.get(position)).getAudioTabType()),
                new Pair("video_duration", videoDuration)));
        return page;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
