/*
 * Formats a CheckableData that wraps CaptionsData as its caption text, a colon and its checked
 * flag. For example, text "Hi" with checked true gives "Hi : true". One shared INSTANCE serves
 * every call.
 */
package app.captions3;

import app.effects7.CheckableData;
import captions2.CaptionsData;

public final class EffectTitleFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EffectTitleFormatter INSTANCE = new EffectTitleFormatter(1);

    public EffectTitleFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CheckableData it = (CheckableData) obj;
        eg.c_2.E(it, "it");
        return ((CaptionsData) it.data).text + " : " + it.checked;
    }
}
