/*
 * A click handler bound to one video cell that forwards the captured VideoItem and the id of
 * state.user to onVideoClick, then returns Unit. VideoItemsRenderer creates one per drawn cell
 * with classId 0 or 1. Each of the four paths through the nested switch makes that same call.
 */
package app.feed.compose;

import com.ellatro.core.data.video.model.VideoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.profile3.ProfileUiState;

public final class VideoClickLambda extends Lambda implements Function0 {
    public final ProfileUiState state;
    public final int classId;
    public final Function2 onVideoClick;
    public final VideoItem video;

    public VideoClickLambda(Function2 onVideoClick, VideoItem video, ProfileUiState state, int classId) {
        super(0);
        this.classId = classId;
        this.onVideoClick = onVideoClick;
        this.video = video;
        this.state = state;
    }

    // Reports the clicked video together with the profile user's id.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProfileUiState state = this.state;
        Function2 onVideoClick = this.onVideoClick;
        VideoItem video = this.video;
        int classId = this.classId;
        switch (classId) {
            case 0:
                switch (classId) {
                    case 0:
                        {
                            // The user id is read when the click happens, not when the lambda is
                            // built. If state.user is null at that moment, this line throws.
                            onVideoClick.invoke(video, state.user.getId());
                            break;
                        }
                    default:
                        {
                            onVideoClick.invoke(video, state.user.getId());
                            break;
                        }
                }
                return unit;
            default:
                switch (classId) {
                    case 0:
                        {
                            onVideoClick.invoke(video, state.user.getId());
                            break;
                        }
                    default:
                        {
                            onVideoClick.invoke(video, state.user.getId());
                            break;
                        }
                }
                return unit;
        }
    }
}
