package o6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The profile header's avatar click (ComposeUiUtils.UserProfileHeader; nowhere): the avatar is not a button, T does nothing. */
public final class NoOpAvatarClick {
    public static final Function0<Unit> T = () -> Unit.INSTANCE;

    private NoOpAvatarClick() {
    }
}
