package app.lambda;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

/** Invented name for Compose UI's CompositionLocalsKt as the settings screen reads it: localUriHandler is LocalUriHandler. */
public final class LocalTextStyleHolder {
    public static final ProvidableCompositionLocal<UriHandler> localUriHandler = CompositionLocalsKt.getLocalUriHandler();

    private LocalTextStyleHolder() {
    }
}
