/*
 * Re-invokes the follower row composable AppUtils.FollowerItem with four captured strings, two
 * captured flags and the captured change bits.
 */
package chat;

import androidx.compose.runtime.Composer;

import app.files.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatScreenLambda extends Lambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * ORed with 1 before use. The lowest bit is always set when passed on through Z.t_2.p.
     */
    public final int changed;

    public ChatScreenLambda(String str, String str2, String str3, String str4, boolean z, boolean z2, int i) {
        super(2);
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.fourthText = str4;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = Z.t_2.p(this.changed | 1);
        AppUtils.FollowerItem(this.firstText, this.secondText, this.thirdText, this.fourthText, this.firstFlag, this.secondFlag, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
