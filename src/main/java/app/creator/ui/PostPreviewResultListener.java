/*
 * Receives results coming back to the post-preview fragment from two sources. A fragment result
 * with an AudioStream under "audioStream" is applied to the view model, and anything else under
 * that key is ignored. An activity result with a MediaResult replaces the fragment's video path,
 * one-element videoUri array and draft file path, and starts playing the returned file. It then
 * replaces the preview thumbnail and, when one is present, the draft's thumbnail.
 */
package app.creator.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.media.MediaResult;
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment;
import com.ellatro.core.data.audio.model.AudioStream;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import java.io.File;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PostPreviewResultListener implements ActivityResultCallback, FragmentResultListener {
    public final PostPreviewFragment fragment;

    public PostPreviewResultListener(PostPreviewFragment postPreviewFragment) {
        this.fragment = postPreviewFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int i = PostPreviewFragment.DEFAULT_FLAGS;
        PostPreviewFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The request key is not checked, so every result delivered to this listener is treated as
        // an audio pick.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Serializable serializable = bundle.getSerializable("audioStream");
        // A missing key or a value of another type gives null and leaves the current sound
        // unchanged.
        AudioStream audioStream = serializable instanceof AudioStream ? (AudioStream) serializable : null;
        if (audioStream != null) {
            this$0.getVideoViewModel().applyAudioStream(audioStream);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A null result skips the video update but still reaches the thumbnail step below, which
        // clears previewUri.
        MediaResult mediaResult = (MediaResult) obj;
        int i = PostPreviewFragment.DEFAULT_FLAGS;
        PostPreviewFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (mediaResult != null) {
            // A result without a fileUri keeps the current video but still goes on to replace the
            // thumbnail below.
            Uri uri = mediaResult.fileUri;
            if (uri != null) {
                String uri2 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                // The string form of the returned URI becomes videoPath, which later feeds the
                // merge, the editor launch and the post navigation.
                this$0.videoPath = uri2;
                DraftVideoData draftVideoData = this$0.draftVideoData;
                if (draftVideoData != null) {
                    draftVideoData.setVideoFilePath(uri2);
                }
                Uri[] uriArr = new Uri[1];
                String str = this$0.videoPath;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPath");
                    throw null;
                }
                Uri fromFile = Uri.fromFile(new File(str));
                Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
                uriArr[0] = fromFile;
                // videoUri always holds exactly one entry, rebuilt from videoPath.
                // PostPreviewActionHandler hands it to the editor as the predefined videos.
                this$0.videoUri = uriArr;
                // Plays the URI returned in the result, not the one rebuilt above.
                this$0.playVideo(uri);
            }
        }
        // Replaced on every result, so a result without a thumbnail resets previewUri to null. The
        // draft keeps its old thumbnail in that case, because it is only updated for a non-null
        // URI.
        this$0.setPreviewUri(mediaResult != null ? mediaResult.thumbnailUri : null);
        Uri uri3 = this$0.getPreviewUri();
        if (uri3 != null) {
            String uri4 = uri3.toString();
            if (uri4 != null) {
                DraftVideoData draftVideoData2 = this$0.draftVideoData;
                if (draftVideoData2 != null) {
                    draftVideoData2.setThumbnail(uri4);
                }
            }
        }
    }
}
