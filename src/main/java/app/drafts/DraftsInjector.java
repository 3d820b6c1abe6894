package app.drafts;

import android.content.ComponentCallbacks;

import app.captions4.CaptionsProcessor2;
import app.editor3.EditorConfig;
import app.editor4.DateFormatProvider;
import app.effects7.TimeFormatter;
import app.haptics.ImageLoader;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import text.overlay.TextColorPalette;

/**
 * Minimal form of the first commit's DraftsInjector (pending/: Koin's inject through invented names): looks one
 * dependency up through the component's Koin scope, with the qualifier and parameters unchanged. Kind 4 asks for
 * app.editor4.EditorState, which stands nowhere (its one caller, InteractionOnVideoFragment's shouldAnimate, is never
 * read), so it throws; the first-commit file replaces this one when its names are settled.
 */
public final class DraftsInjector extends Lambda implements Function0 {
    public final int variant;
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public DraftsInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters, int variant) {
        super(0);
        this.variant = variant;
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Class<?> type;
        switch (variant) {
            case 0: type = TimeFormatter.class; break;
            case 1: type = DateFormatProvider.class; break;
            case 3: type = CaptionsProcessor2.class; break;
            case 4: throw new IllegalStateException("DraftsInjector kind 4 (EditorState) is not in the build yet");
            case 6: type = EditorConfig.class; break;
            case 7: type = TextColorPalette.class; break;
            default: type = ImageLoader.class; break;
        }
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.$this_inject)
                .get(JvmClassMappingKt.getKotlinClass(type), this.$qualifier, this.$parameters);
    }
}
