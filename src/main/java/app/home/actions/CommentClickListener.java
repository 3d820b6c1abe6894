/*
 * Handles clicks on the video comments screen, and the type fixed at construction picks the
 * behaviour. Type 0 leaves the screen, type 1 posts the typed comment, and any other value resets
 * the reply target. The reply target lives in the fragment's parentCommentId and replyToName
 * fields: the reset writes them and the post reads them.
 */
package app.home.actions;

import android.view.View;

import androidx.lifecycle.D0_2;
import androidx.navigation.fragment.FragmentKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.video.flow.PostCommentCoroutine;
import app.ui.binding.DetailContentLayout;
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment;
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel;

public final class CommentClickListener implements View.OnClickListener {
    public final int $type;
    public final VideoCommentsFragment $tmp0;

    public CommentClickListener(VideoCommentsFragment videoCommentsFragment, int i) {
        this.$type = i;
        this.$tmp0 = videoCommentsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$type) {
            case 0:
                eg.c_2.E(this.$tmp0, "this$0");
                FragmentKt.findNavController(this.$tmp0).popBackStack();
                break;
            case 1:
                eg.c_2.E(this.$tmp0, "this$0");
                String parentCommentId = this.$tmp0.parentCommentId;
                String commentText = String.valueOf(((DetailContentLayout) this.$tmp0.getBinding()).input.getText());
                // Empty input does nothing. The text is not trimmed, so whitespace-only input is
                // still posted.
                if (commentText.length() > 0) {
                    VideoCommentsViewModel viewModel = this.$tmp0.getViewModel();
                    String videoId = this.$tmp0.getArgs().videoId;
                    // An empty parentCommentId makes the comment top level by using the video id
                    // as parent. After the default branch has run, parentCommentId already holds
                    // the video id, so the result is the same.
                    String parentId = parentCommentId.length() == 0 ? this.$tmp0.getArgs().videoId : parentCommentId;
                    String parentUserId = this.$tmp0.replyToName;
                    // The same fallback applies to the recipient: an empty replyToName sends the
                    // comment to the userId from the screen arguments.
                    String toUserId = parentUserId.length() == 0 ? this.$tmp0.getArgs().userId : parentUserId;
                    eg.c_2.E(videoId, "videoId");
                    eg.c_2.E(parentId, "parentId");
                    eg.c_2.E(toUserId, "toUserId");
                    // Posting runs asynchronously on the view model's IO dispatcher, and the last
                    // argument is always an empty string.
                    BuildersKt.launch(D0_2.f(viewModel), viewModel.getIoDispatcher(), CoroutineStart.DEFAULT, new PostCommentCoroutine(viewModel, videoId, parentId, toUserId, commentText, ""));
                }
                break;
            default:
                eg.c_2.E(this.$tmp0, "this$0");
                this.$tmp0.parentCommentId = this.$tmp0.getArgs().videoId;
                this.$tmp0.replyToName = this.$tmp0.getArgs().userId;
                this.$tmp0.resetInput();
                break;
        }
    }
}
