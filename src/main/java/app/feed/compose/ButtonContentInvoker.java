/*
 * Stores one set of button arguments and replays them into DecodeUtils.ButtonContent whenever it
 * is invoked with a composer. The fields are final, so every call passes the same texts, modifier,
 * click handler and enabled flag.
 */
package app.feed.compose;

import app.work3.DecodeUtils;

public final class ButtonContentInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final int index;
    public final int extraFlags;

    public ButtonContentInvoker(String str, String str2, androidx.compose.ui.Modifier composeModifier, kotlin.jvm.functions.Function0 function0, boolean z, int i, int i2) {
        super(2);
        this.primaryText = str;
        this.secondaryText = str2;
        this.modifier = composeModifier;
        this.onClick = function0;
        this.enabled = z;
        this.index = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Number) obj).intValue();
        // The second invoke argument is only cast to Number and is otherwise ignored. The changed
        // value is index with its lowest bit forced on before Z.t_2.p receives it (index 4 becomes
        // 5), and extraFlags is passed through unchanged.
        int changed = Z.t_2.p(this.index | 1);
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        boolean z = this.enabled;
        DecodeUtils.ButtonContent(this.primaryText, this.secondaryText, this.modifier, function0, z, currentComposer, changed, this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
