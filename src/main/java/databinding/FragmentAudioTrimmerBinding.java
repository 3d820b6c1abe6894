/*
 * Holds the trimmer sheet's views, found once under a LinearLayout root: the close and delete
 * icons, the title, publisher and date texts, the remaining-time text, the wave scroller and seek
 * bar, and the save button. inflate builds the layout and then calls bind. bind checks the nine
 * views in a fixed order and either returns a binding with all of them or throws, naming the first
 * one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.AudioWaveFormSeekbar;
import com.app.ellatro.features.custom.views.WaveScrollView;

/** View binding of layout fragment_audio_trimmer (the sound trimmer sheet): the views that AudioTrimmerFragment reads. */
public final class FragmentAudioTrimmerBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given root to it; getRoot returns it with that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView crossImageView;
    @NonNull
    public final ImageView deleteAudioView;
    @NonNull
    public final TextView tvTitleTxt;
    @NonNull
    public final TextView tvPublisher;
    @NonNull
    public final TextView tvPublishDate;
    @NonNull
    public final TextView tvTimeLeft;
    @NonNull
    public final WaveScrollView waveScrollView;
    @NonNull
    public final AudioWaveFormSeekbar waveSeekBar;
    @NonNull
    public final TextView btnSaveSound;

    private FragmentAudioTrimmerBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImageView,
            @NonNull ImageView deleteAudioView, @NonNull TextView tvTitleTxt, @NonNull TextView tvPublisher,
            @NonNull TextView tvPublishDate, @NonNull TextView tvTimeLeft, @NonNull WaveScrollView waveScrollView,
            @NonNull AudioWaveFormSeekbar waveSeekBar, @NonNull TextView btnSaveSound) {
        this.rootView = rootView;
        this.crossImageView = crossImageView;
        this.deleteAudioView = deleteAudioView;
        this.tvTitleTxt = tvTitleTxt;
        this.tvPublisher = tvPublisher;
        this.tvPublishDate = tvPublishDate;
        this.tvTimeLeft = tvTimeLeft;
        this.waveScrollView = waveScrollView;
        this.waveSeekBar = waveSeekBar;
        this.btnSaveSound = btnSaveSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudioTrimmerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout parameters but never attaches there. The parent is
        // added to only when attachToParent is true, so a null parent works only when that flag is
        // false.
        View root = inflater.inflate(R.layout.fragment_audio_trimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioTrimmerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out to the shared throw below, with id
        // still set to the view that was looked for. Reaching the return inside means all nine
        // were found.
        missingId: {
            id = R.id.crossImageView;
            ImageView crossImageView = ViewBindings.findChildViewById(rootView, id);
            if (crossImageView == null) break missingId;
            id = R.id.deleteAudioView;
            ImageView deleteAudioView = ViewBindings.findChildViewById(rootView, id);
            if (deleteAudioView == null) break missingId;
            id = R.id.tvTitleTxt;
            TextView tvTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTxt == null) break missingId;
            id = R.id.tvPublisher;
            TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
            if (tvPublisher == null) break missingId;
            id = R.id.tvPublishDate;
            TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishDate == null) break missingId;
            id = R.id.tvTimeLeft;
            TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLeft == null) break missingId;
            id = R.id.waveScrollView;
            WaveScrollView waveScrollView = ViewBindings.findChildViewById(rootView, id);
            if (waveScrollView == null) break missingId;
            id = R.id.waveSeekBar;
            AudioWaveFormSeekbar waveSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (waveSeekBar == null) break missingId;
            id = R.id.btnSaveSound;
            TextView btnSaveSound = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveSound == null) break missingId;
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException after all lookups succeed.
            return new FragmentAudioTrimmerBinding((LinearLayout) rootView, crossImageView, deleteAudioView, tvTitleTxt,
                    tvPublisher, tvPublishDate, tvTimeLeft, waveScrollView, waveSeekBar, btnSaveSound);
        }
        // Example: if waveScrollView is absent, the first six lookups pass and id becomes
        // R.id.waveScrollView. The exception text ends with that id's full resource name, and the
        // last two views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
