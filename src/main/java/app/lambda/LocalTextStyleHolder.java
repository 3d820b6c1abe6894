package app.lambda;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

/** Invented name for Compose UI's CompositionLocalsKt as the settings screen reads it: localUriHandler is LocalUriHandler. */
public final class LocalTextStyleHolder {
    public static final ProvidableCompositionLocal<UriHandler> localUriHandler = CompositionLocalsKt.getLocalUriHandler();

    private LocalTextStyleHolder() {
    }

    /** Written from its caller (ScreenContentLambda case 3): the content, composed as it is given. */
    public static void ProvideContent(Object holder, Object scope, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
