/*
 * Single callback type for the post-preview screen, with the constant action choosing what it
 * does. Actions 0 to 4 take a clicked View and go through onActionClick: open the duration
 * destination, go back, confirm through a dialog, reopen the clip in the editor's trimmer, or ask
 * the system to create a video document. Action 5 takes the path produced by the microphone-audio
 * merge and navigates to the post screen with a bundle of arguments. Any higher action takes an
 * AudioStream, which can also arrive through onChanged, and switches the preview between its
 * selected-sound and no-sound states.
 */
package app.creator.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.coroutines.CoroutineLauncher;
import app.audio.selection.ScreenActionHandler;
import app.effects7.MediaHelper;
import app.media2.BaseImageDecoder;
import androidx.navigation.NavController;
import app.effects.frame.ScreenMode;
import com.app.mizmiz.databinding.FragmentReelPreviewBinding;
import com.app.mizmiz.databinding.SelectedAudioBinding;
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.ellatro.core.data.audio.model.AudioStream;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostPreviewActionHandler extends Lambda implements Function1, Observer {
    /**
     * Selects the branch in both invoke and onActionClick; what a value means depends on the input
     * type the caller passes with it.
     */
    public final int action;
    public final PostPreviewFragment fragment;

    public PostPreviewActionHandler(PostPreviewFragment postPreviewFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = postPreviewFragment;
    }

    /**
     * Handles click actions 0 to 4. Action 4 falls to the default branch, which creates the save
     * document.
     */
    public final void onActionClick(View view) {
        int action = this.action;
        PostPreviewFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                int i = PostPreviewFragment.DEFAULT_FLAGS;
                // Passes the recorder duration from the fragment's arguments under "videoDuration"
                // to a fixed navigation destination, the same way PostPreviewClickListener action
                // 0 does.
                NavController findNavController = CoroutineLauncher.findNavController(fragment);
                long videoDuration = fragment.getArgs().getRecorderDuration();
                Bundle bundle = new Bundle();
                bundle.putLong("videoDuration", videoDuration);
                findNavController.navigate(2131362783, bundle, null);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                int i = PostPreviewFragment.DEFAULT_FLAGS;
                // The timer is cancelled before the back-stack pop, so it does not keep driving
                // this fragment's progress bar.
                fragment.cancelCountDownTimer();
                CoroutineLauncher.findNavController(fragment).popBackStack();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                MediaHelper dialogManager = fragment.mediaHelper;
                // mediaHelper is a late-initialised property; reaching this while it is unset
                // throws instead of continuing with null.
                if (dialogManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                    throw null;
                }
                Context context = fragment.requireContext();
                // The title and the confirm button use the same string resource. The dialog's
                // outcome is handled by a ScreenActionHandler built with action 0.
                String title = fragment.getString(2132017451);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = fragment.getString(2132017453);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String cancelText = fragment.getString(2132017327);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                String confirmText = fragment.getString(2132017451);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                dialogManager.showDialog(context, title, message, cancelText, confirmText, new ScreenActionHandler(fragment, 0));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                int i = PostPreviewFragment.DEFAULT_FLAGS;
                // Stops the progress timer before handing the clip to another activity.
                fragment.cancelCountDownTimer();
                CreateVideoViewModel viewModel = fragment.getVideoViewModel();
                Uri[] videoUri = fragment.videoUri;
                // videoUri is late-initialised. PostPreviewResultListener replaces it with a
                // one-element array each time an edited file comes back.
                if (videoUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoUri");
                    throw null;
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // With the TRIMMER entry point, the export, audio-track, picture-in-picture and
                // draft extras go as null and EXTRA_BUNDLE gets an empty Bundle, so the editor
                // receives only the predefined clips.
                ScreenMode entryPoint = ScreenMode.TRIMMER;
                // Opens the video editor on the trimmer screen with the recorded clip
                Intent intent = new Intent(context, VideoCreationActivity.class);
                intent.putExtra("EXTRA_ADDITIONAL_EXPORT_DATA", (Parcelable) null);
                intent.putExtra("EXTRA_AUDIO_TRACK_DATA", (Parcelable) null);
                intent.putExtra("EXTRA_PREDEFINED_VIDEOS", (Parcelable[]) videoUri);
                intent.putExtra("EXTRA_PICTURE_IN_PICTURE_CONFIG", (Parcelable) null);
                intent.putExtra("EXTRA_ENTRY_POINT", entryPoint);
                intent.putExtra("EXTRA_PREDEFINED_DRAFT", (Parcelable) null);
                intent.putExtra("EXTRA_BUNDLE", new Bundle());
                // Launched through the fragment's pick-audio launcher rather than startActivity,
                // so the editor's result comes back through that launcher's callback.
                fragment.getPickAudioLauncher().launch(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                int i = PostPreviewFragment.DEFAULT_FLAGS;
                // Lets the user choose where to save a copy: the system document creator is asked
                // for an openable video with a suggested file name. Its answer reaches the
                // fragment's onActivityResult with request code 1.
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.TITLE", "clipapp.mp4");
                fragment.startActivityForResult(intent, 1);
                return;
            }
        }
    }

    /** The chosen sound as the preview observes it (action 6: the default branch of invoke). */
    @Override
    public final void onChanged(Object obj) {
        // Forwards each observed value to invoke, where action decides how obj is cast and
        // handled.
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PostPreviewFragment fragment = this.fragment;
        // Actions 0 to 4 cast obj to View; an object of another type throws ClassCastException.
        switch (action) {
            case 0:
                onActionClick((View) obj);
                return unit;
            case 1:
                onActionClick((View) obj);
                return unit;
            case 2:
                onActionClick((View) obj);
                return unit;
            case 3:
                onActionClick((View) obj);
                return unit;
            case 4:
                onActionClick((View) obj);
                return unit;
            case 5: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Clears the loading state that PostPreviewClickListener switched on before
                // calling mergeWithMicAudio with this handler as action 5. Here it is the merged
                // file path.
                FragmentActivity activity = fragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.setLoading(false);
                }
                CreateVideoViewModel viewModel = fragment.getVideoViewModel();
                // A sound is forwarded only when the view model's audio URL is non-empty;
                // otherwise the post screen receives a null audioStream.
                AudioStream audioStream = viewModel.getAudioUrl().length() > 0 ? (AudioStream) viewModel.audioStream.getValue() : null;
                NavController findNavController = CoroutineLauncher.findNavController(fragment);
                DraftVideoData draftVideoData = fragment.draftVideoData;
                Uri thumbnailUri = fragment.getPreviewUri();
                String videoPath = fragment.videoPath;
                // videoPath is late-initialised and must be set by the time the merge finishes,
                // otherwise this throws.
                if (videoPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPath");
                    throw null;
                }
                // it, the merge result, fills the fourth constructor slot and videoPath the fifth.
                // The bundle below reads its values back from args, not from these locals.
                VideoPostFragmentArgs args = new VideoPostFragmentArgs(audioStream, draftVideoData, thumbnailUri, it, videoPath);
                Bundle bundle = new Bundle();
                // Each object argument is written as Parcelable if its class implements that
                // interface, otherwise as Serializable, and otherwise building the bundle fails
                // with UnsupportedOperationException. A null value is still written under its key.
                boolean audioIsParcelable = Parcelable.class.isAssignableFrom(AudioStream.class);
                AudioStream argAudioStream = args.audioStream;
                if (audioIsParcelable) {
                    bundle.putParcelable("audioStream", (Parcelable) (Object) argAudioStream);
                } else {
                    if (!Serializable.class.isAssignableFrom(AudioStream.class)) {
                        throw new UnsupportedOperationException(AudioStream.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("audioStream", argAudioStream);
                }
                boolean draftIsParcelable = Parcelable.class.isAssignableFrom(DraftVideoData.class);
                DraftVideoData draftedVideo = args.draftedVideo;
                if (draftIsParcelable) {
                    bundle.putParcelable("draftedVideo", (Parcelable) (Object) draftedVideo);
                } else {
                    if (!Serializable.class.isAssignableFrom(DraftVideoData.class)) {
                        throw new UnsupportedOperationException(DraftVideoData.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("draftedVideo", draftedVideo);
                }
                bundle.putString("videoPath", args.videoPath);
                bundle.putString("videoForDraft", args.videoForDraft);
                // android.net.Uri implements Parcelable, so the thumbnail always takes the
                // putParcelable path.
                boolean uriIsParcelable = Parcelable.class.isAssignableFrom(Uri.class);
                Uri videoThumbnail = args.videoThumbnail;
                if (uriIsParcelable) {
                    bundle.putParcelable("videoThumbnail", videoThumbnail);
                } else {
                    if (!Serializable.class.isAssignableFrom(Uri.class)) {
                        throw new UnsupportedOperationException(Uri.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("videoThumbnail", (Serializable) videoThumbnail);
                }
                // Navigates to a fixed destination, different from the duration destination used
                // by action 0.
                findNavController.navigate(2131362784, bundle, null);
                return unit;
            }
            default: {
                AudioStream audioStream = (AudioStream) obj;
                // A non-empty URL means a sound is chosen: the selected-sound card is shown with
                // its title and subtitle, and the add-music button is hidden.
                if (audioStream.getUrl().length() > 0) {
                    int i = PostPreviewFragment.DEFAULT_FLAGS;
                    SelectedAudioBinding selectedAudio = ((FragmentReelPreviewBinding) fragment.getBinding()).selectedAudio;
                    ConstraintLayout selectedAudioLayout = selectedAudio.selectedAudioLayout;
                    Intrinsics.checkNotNullExpressionValue(selectedAudioLayout, "selectedAudioLayout");
                    BaseImageDecoder.makeVisible(selectedAudioLayout);
                    TextView addMusicButton = ((FragmentReelPreviewBinding) fragment.getBinding()).addMusicButton;
                    Intrinsics.checkNotNullExpressionValue(addMusicButton, "addMusicButton");
                    BaseImageDecoder.hide(addMusicButton);
                    selectedAudio.audioTitle.setText(audioStream.getTitle());
                    selectedAudio.audioSubtitle.setText(audioStream.getSubTitle());
                    ((FragmentReelPreviewBinding) fragment.getBinding()).videoView.stopPlayback();
                    // Playback is stopped first, then playVideo restarts the video from videoPath.
                    String videoPath = fragment.videoPath;
                    if (videoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoPath");
                        throw null;
                    }
                    Uri uri = Uri.parse(videoPath);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    fragment.playVideo(uri);
                } else {
                    // An empty URL, for example after PostPreviewClickListener action 1 posts a
                    // new AudioStream with an empty URL, hides the card and stops the separate
                    // audio player.
                    int i = PostPreviewFragment.DEFAULT_FLAGS;
                    ConstraintLayout selectedAudioLayout = ((FragmentReelPreviewBinding) fragment.getBinding()).selectedAudio.selectedAudioLayout;
                    Intrinsics.checkNotNullExpressionValue(selectedAudioLayout, "selectedAudioLayout");
                    BaseImageDecoder.hide(selectedAudioLayout);
                    // The add-music button comes back only when the fragment's arguments allow an
                    // audio option; otherwise both the card and the button stay hidden.
                    if (fragment.getArgs().getDisplayAudioOption()) {
                        TextView addMusicButton = ((FragmentReelPreviewBinding) fragment.getBinding()).addMusicButton;
                        Intrinsics.checkNotNullExpressionValue(addMusicButton, "addMusicButton");
                        BaseImageDecoder.makeVisible(addMusicButton);
                    }
                    fragment.getMediaPlayerManager().stop();
                }
                return unit;
            }
        }
    }
}
