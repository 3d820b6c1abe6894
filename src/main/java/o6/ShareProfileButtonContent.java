package o6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The profile header's first button content (ComposeUiUtils.UserProfileHeader; nowhere): its click hands the header's
 * onClick SHARE_PROFILE_CLICK (FetchMoreAction kind 19), so it reads "Share profile" (profile_compose.xml).
 */
public final class ShareProfileButtonContent {
    public static final Function3<Object, Object, Object, Object> a = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        W.w2_2.b(Fg.E_2.N(com.app.ellatro.R.string.profile_share_button, c), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        return Unit.INSTANCE;
    };

    private ShareProfileButtonContent() {
    }
}
