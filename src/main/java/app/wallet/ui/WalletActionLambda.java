/*
 * Defers one of three composables, OtpTextField, UserHeader or PickerColumn, with captured
 * arguments; each constructor fixes classId at 0, 1 or 2. The three Object fields change type per
 * constructor and invoke casts them back by classId, so a field's meaning depends on which
 * constructor built the instance.
 */
package app.wallet.ui;

import app.coins.CoinsScreenKt;
import app.util2.CommonUtils;
import java.util.List;
import wallet.WalletScreenKt;

// Composable lambda; classId selects which function is invoked with the captured arguments.
public final class WalletActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int number;
    public final int flags;
    public final int moreFlags;

    /**
     * classId 0: first holds a Modifier, second a String and third a Function2.
     */
    public WalletActionLambda(androidx.compose.ui.Modifier modifier, String str, int i, kotlin.jvm.functions.Function2 function2, int i2, int i3) {
        super(2);
        this.classId = 0;
        this.first = modifier;
        this.second = str;
        this.number = i;
        this.third = function2;
        this.flags = i2;
        this.moreFlags = i3;
    }

    /**
     * classId 2, served by the default branch: second holds the List, third a Function1 and first
     * the Modifier, even though the Modifier is the fourth argument.
     */
    public WalletActionLambda(List list, int i, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, int i2, int i3) {
        super(2);
        this.classId = 2;
        this.second = list;
        this.number = i;
        this.third = function1;
        this.first = modifier;
        this.flags = i2;
        this.moreFlags = i3;
    }

    /**
     * classId 1: first and third hold Strings and second holds a Function0.
     */
    public WalletActionLambda(String str, kotlin.jvm.functions.Function0 function0, String str2, int i, int i2, int i3) {
        super(2);
        this.classId = 1;
        this.first = str;
        this.number = i;
        this.second = function0;
        this.third = str2;
        this.flags = i2;
        this.moreFlags = i3;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        switch (this.classId) {
            case 0:
                CoinsScreenKt.OtpTextField((androidx.compose.ui.Modifier) this.first, (String) this.second, this.number, (kotlin.jvm.functions.Function2) this.third, composer, Z.t_2.p(this.flags | 1), this.moreFlags);
                return;
            case 1:
                // Unlike the other branches, UserHeader gets number and flags unchanged and only
                // moreFlags has its lowest bit set before Z.t_2.p, e.g. moreFlags 4 gives 5.
                WalletScreenKt.UserHeader((String) this.first, (kotlin.jvm.functions.Function0) this.second, (String) this.third, this.number, this.flags, composer, Z.t_2.p(this.moreFlags | 1));
                return;
            default:
                CommonUtils.PickerColumn((List) this.second, this.number, (kotlin.jvm.functions.Function1) this.third, (androidx.compose.ui.Modifier) this.first, composer, Z.t_2.p(this.flags | 1), this.moreFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return unit;
    }
}
