/*
 * Holds the arguments of one ExportViewModel.TopBar call so the top bar can be composed again.
 * Invoking it with a Composer passes the stored icon, text, color, content, onClick and default
 * flags straight back into TopBar, matching the (Composer, Int) shape Compose uses to rerun a
 * scope.
 */
package app.ui.compose;

import components.ExportViewModel;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ActionButtonLambda extends Lambda implements Function2 {
    public final Integer icon;
    public final int changed;
    public final long color;
    public final Function3 content;
    public final int defaultFlags;
    public final Function0 onClick;
    public final String text;

    public ActionButtonLambda(Integer num, String str, long j, Function3 function3, Function0 function0, int i, int i2) {
        super(2);
        this.icon = num;
        this.text = str;
        this.color = j;
        this.content = function3;
        this.onClick = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored changed flags before updateChangedFlags, so the rerun gets
        // adjusted flags rather than the raw ones; the int argument is read and then ignored.
        int changedFlags = ComposeRuntimeUtils.updateChangedFlags(this.changed | 1);
        Function3 function3 = this.content;
        Function0 function0 = this.onClick;
        ExportViewModel.TopBar(this.icon, this.text, this.color, function3, function0, (Composer) obj, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
