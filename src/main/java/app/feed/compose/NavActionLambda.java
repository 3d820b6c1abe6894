package app.feed.compose;

import video.VideoStatus;
import com.app.ellatro.R;
import app.video.ui.LocalVideoViewFragmentArgs;
import com.ellatro.core.data.video.model.VideoItem;

/**
 * Minimal form: types 0 and 1 (open a video of the liked or the published list). Types 2 and above draw other
 * screens' top bars through names that are not settled (W.B2_2, W.C2_2, app.ui.compose.*); they stay in pending/'s
 * first-commit file.
 * type selects the behavior. Types 0 and 1 open a video from a (video, userId) pair.
 */
public final class NavActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final androidx.navigation.NavController navController;

    public NavActionLambda(androidx.navigation.NavController controller, int slotVariant) {
        super(2);
        this.type = slotVariant;
        this.navController = controller;
    }

    /**
     * Both branches open nav_video_picker2 with the same arguments except the list type: LIKED for
     * type 0 and PUBLISHED for anything else.
     */
    public final void openVideo(VideoItem video, String userId) {
        int type = this.type;
        androidx.navigation.NavController navController = this.navController;
        switch (type) {
            case 0: {
                eg.c_2.E(video, "video");
                eg.c_2.E(userId, "userId");
                int value = VideoStatus.LIKED.getValue();
                String id = video.getId();
                // The third argument of the args is always 0 here, and no navigation options are
                // passed.
                navController.navigate(R.id.nav_video_picker2, new LocalVideoViewFragmentArgs(userId, value, 0, id).toBundle(), null);
                return;
            }
            default: {
                eg.c_2.E(video, "video");
                eg.c_2.E(userId, "userId");
                int value = VideoStatus.PUBLISHED.getValue();
                String id = video.getId();
                navController.navigate(R.id.nav_video_picker2, new LocalVideoViewFragmentArgs(userId, value, 0, id).toBundle(), null);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Types 0 and 1 expect (VideoItem, String), and every other type expects (composer,
        // Number). A mismatched pair fails on the cast.
        switch (type) {
            case 0:
            case 1:
                openVideo((VideoItem) first, (String) second);
                return unit;
            default:
                throw new IllegalStateException("type " + type + " is in the pending first-commit file");
        }
    }
}
