package app.navigation2;

import android.net.Uri;
import androidx.navigation.NavController;
import app.creator.ui.PostPreviewFragmentArgs;
import com.ellatro.core.data.videopost.model.DraftVideoData;
import java.io.File;

/**
 * The profile's one-argument navigation actions (NavigationActions), by kind. Kind 2 opens a draft in the post
 * preview (the main graph's postPreviewFragment, with the draft and its file as the arguments, as the recorder opens
 * it). Kinds 3 (edit profile, with the shown user) and 4 (the options for another user) name destinations that no
 * graph or id in the tree holds, so they stop with that message.
 */
public final class NavigationLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NavController navController;
    public final int kind;

    public NavigationLambda(NavController navController, int kind) {
        super(1);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2: {
                DraftVideoData draft = (DraftVideoData) arg;
                String path = draft.getVideoFilePath();
                this.navController.navigate(2131362828, new PostPreviewFragmentArgs(draft, null,
                        new Uri[] {Uri.fromFile(new File(path))}, path, 15000L, true).toBundle(), null);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("navigation kind " + this.kind + " has no destination in the graphs");
        }
    }
}
