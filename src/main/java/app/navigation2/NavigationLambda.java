package app.navigation2;

import android.net.Uri;
import androidx.navigation.NavController;
import app.creator.ui.PostPreviewFragmentArgs;
import com.ellatro.core.data.videopost.model.DraftVideoData;
import java.io.File;

/**
 * The profile's one-argument navigation actions (NavigationActions), by kind. Kind 2 opens a draft in the post
 * preview (the main graph's postPreviewFragment, with the draft and its file as the arguments, as the recorder opens
 * it). Kind 3 opens the edit-profile screen (the main graph's editProfileFragment) with the shown user. Kind 4 (the
 * menu on another user's profile) opens the options for that user (the main graph's userOptionsFragment).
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
            case 3: {
                // EditProfileFragmentArgs reads the user under "user".
                android.os.Bundle args = new android.os.Bundle();
                args.putSerializable("user", (com.ellatro.core.data.auth.model.UserData) arg);
                this.navController.navigate(com.app.ellatro.R.id.editProfileFragment, args, null);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // UserOptionsFragmentArgs reads the user's id under "userId".
                android.os.Bundle args = new android.os.Bundle();
                args.putString("userId", ((com.ellatro.core.data.auth.model.UserData) arg).getId());
                this.navController.navigate(com.app.ellatro.R.id.userOptionsFragment, args, null);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("navigation kind " + this.kind + " has no destination in the graphs");
        }
    }
}
