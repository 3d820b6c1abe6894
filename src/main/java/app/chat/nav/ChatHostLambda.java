/*
 * Restart block for a composable: when the Compose runtime invokes it with a Composer, it calls
 * CommonUtils.NavHost again with the twelve values captured at construction. It forwards
 * $extraFlags unchanged and passes $changed, with its lowest bit set, through
 * ComposeRuntimeUtils.updateChangedFlags.
 */
package app.chat.nav;

import androidx.navigation.NavHostController;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeUtils;

import app.util2.CommonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ChatHostLambda extends Lambda implements Function2 {
    public final NavHostController $record;
    public final String $chatId;
    public final Modifier $modifier;
    public final Alignment $animations;
    public final String $title;
    public final Function1 $onBack;
    public final Function1 $onSend;
    public final Function1 $onFollow;
    public final Function1 $onMore;
    public final Function1 $onAction;
    public final int $changed;
    public final int $extraFlags;

    /**
     * super(2) declares arity two to match Function2, and each argument is stored in order and
     * never reassigned, so every invoke reuses the same values.
     */
    public ChatHostLambda(NavHostController transactionRecord, String str, Modifier composeModifier, Alignment modifierSpec, String str2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        super(2);
        this.$record = transactionRecord;
        this.$chatId = str;
        this.$modifier = composeModifier;
        this.$animations = modifierSpec;
        this.$title = str2;
        this.$onBack = function1;
        this.$onSend = function12;
        this.$onFollow = function13;
        this.$onMore = function14;
        this.$onAction = function15;
        this.$changed = i;
        this.$extraFlags = i2;
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int from the runtime is read but ignored, and the flags are rebuilt from
        // the captured $changed; for example, $changed 4 becomes 5 before the utility call.
        int changedFlags = ComposeRuntimeUtils.updateChangedFlags(this.$changed | 1);
        Function1 onMore = this.$onMore;
        Function1 onAction = this.$onAction;
        // Arguments are positional, so $animations fills the Alignment slot after $modifier, and
        // reordering fields here changes what NavHost receives.
        CommonUtils.NavHost(this.$record, this.$chatId, this.$modifier, this.$animations, this.$title, this.$onBack, this.$onSend, this.$onFollow, onMore, onAction, composer, changedFlags, this.$extraFlags);
        return Unit.INSTANCE;
    }
}
