/*
 * Restartable wrapper that keeps a UserInfo, an int, a size and changed bits so
 * DecodeUtils.userInfoItem can be called again with the same values.
 */
package app.actions;

import app.work3.DecodeUtils;
import com.app.ellatro.features.live.broadcast.data.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;

public final class UserInfoContentLambda extends Lambda implements Function2 {
    public final UserInfo info;
    public final int padding;
    public final float size;
    public final int changedBits;

    public UserInfoContentLambda(UserInfo info, int i, float size, int changedBits) {
        super(2);
        this.info = info;
        this.padding = i;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value supplied at restart is unboxed but dropped. The call uses the stored
        // bits with bit 0 forced on, passed through updateChangedFlags.
        int changed = ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1);
        DecodeUtils.userInfoItem(this.info, this.padding, this.size, composer, changed);
        return Unit.INSTANCE;
    }
}
