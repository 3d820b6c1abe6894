/*
 * Posts the composed video when the post button is tapped. It checks the session, pulls hashtags
 * from the caption, gathers the privacy level, the switch state and the chosen audio, then builds
 * an upload request and runs the upload flow in the view model's scope, where UploadRequestJob
 * handles each emission with the video id and file path. The view model's uploadState serves as a
 * guard, so a tap while an upload is loading sends nothing.
 */
package app.creator.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.app.ellatro.R;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel;
import com.ellatro.core.data.audio.model.AudioStream;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import app.ui.binding.SettingsBinding;
import app.coroutines.CoroutineLauncher;
import extensions.MatchValueMapper;
import app.creator.jobs.UploadRequestJob;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.FlowKt;
import requests.UploadVideoRequest;
import auth.result.LoadingState;

import java.util.List;
import java.util.UUID;

/**
 * Holds everything needed at tap time, captured when the listener is made; audioStream and data
 * may be null.
 */
public final class PostClickListener implements View.OnClickListener {
    public final AudioStream audioStream;
    public final SettingsBinding binding;
    public final DraftVideoData data;
    public final VideoPostFragment fragment;
    public final String videoUri;

    public PostClickListener(VideoPostFragment videoPostFragment, SettingsBinding settingsBinding, AudioStream audioStream, DraftVideoData draftVideoData, String str) {
        this.fragment = videoPostFragment;
        this.binding = settingsBinding;
        this.audioStream = audioStream;
        this.data = draftVideoData;
        this.videoUri = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int postDefault = VideoPostFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.binding, "$this_with");
        Intrinsics.checkNotNullParameter(this.videoUri, "$videoUri");
        // Without an active session the user is sent home and nothing is uploaded.
        if (!this.fragment.getVideoPostViewModel().isSessionActive()) {
            final NavController navigationController2 = CoroutineLauncher.findNavController(this.fragment);
            final int actionId = R.id.action_video_post_to_home_fragment;
            navigationController2.navigate(actionId, null, null);
            return;
        }
        String text = String.valueOf(this.binding.inputField.getText());
        // A hashtag is # followed by one or more word characters, so in "Sea #sun_set #2" the
        // matches are #sun_set and #2, while "# x" has none.
        Regex regex = new Regex("#\\w+");
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        // All hashtag matches in the caption, from the first match onward
        Sequence<MatchResult> matches = SequencesKt.generateSequence((kotlin.jvm.functions.Function0<MatchResult>) () -> regex.find(text, 0), (kotlin.jvm.functions.Function1<MatchResult, MatchResult>) MatchResult::next);
        // Each match is mapped through MatchValueMapper and collected into a list, empty when the
        // caption has no tags.
        List hashtags = SequencesKt.toList(SequencesKt.map(matches, MatchValueMapper.INSTANCE));
        String privacyLevel = this.fragment.privacyValue;
        boolean isChecked = ((SettingsBinding) this.fragment.getBinding()).enableSwitch.isChecked();
        // The request flag is the inverse of the switch: unchecked sends "true", checked sends
        // "false".
        String lnText = "true";
        if (isChecked) {
            lnText = "false";
        }
        AudioStream audioStream = this.audioStream;
        // With no chosen audio, or a null title or id, empty strings are sent in their place.
        String title = "";
        if (audioStream != null) {
            String title2 = audioStream.getTitle();
            if (title2 != null) {
                title = title2;
            }
        }
        AudioStream audioStream2 = this.audioStream;
        String id = "";
        if (audioStream2 != null) {
            String id2 = audioStream2.getId();
            if (id2 != null) {
                id = id2;
            }
        }
        VideoPostViewModel videoPostViewModel = this.fragment.getVideoPostViewModel();
        DraftVideoData draftVideoData = this.data;
        String videoId;
        // A draft keeps its own id; a new post gets a random UUID, which UploadRequestJob receives
        // along with the file path.
        if (draftVideoData == null || (videoId = draftVideoData.getVideoId()) == null) {
            videoId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(videoId, "toString(...)");
        }
        // Tags are joined with ", " and no limit (-1), so every match is kept and the "..."
        // truncation never applies.
        String tags = CollectionsKt.joinToString(hashtags, ", ", "", "", -1, "...", null);
        Intrinsics.checkNotNullParameter(privacyLevel, "privacyLevel");
        MutableLiveData uploadState = videoPostViewModel.uploadState;
        // Starts only when no upload is loading, and sets the loading state before the flow runs
        // so repeated taps send no duplicate request.
        if (!(uploadState.getValue() instanceof LoadingState)) {
            uploadState.setValue(new LoadingState(null, null));
            videoPostViewModel.apiConstants.getClass();
            // Both the full caption text and the joined tags go into the request.
            UploadVideoRequest request = new UploadVideoRequest("video/mp4,image/png", "UPLOAD_VIDEO", privacyLevel, "", title, lnText, text, tags, id);
            FlowKt.launchIn(FlowKt.onEach(videoPostViewModel.draftRepository.uploadVideo(request), new UploadRequestJob(videoId, this.videoUri, videoPostViewModel, null)), ViewModelKt.getViewModelScope(videoPostViewModel));
        }
    }
}
