package app.lambda;

import android.view.translation.ViewTranslationCallback;

/**
 * Compose UI's AndroidComposeViewTranslationCallback (package-private in androidx.compose.ui.platform): INSTANCE is
 * the library's own singleton, looked up by name, as CastAndTextUtils.getTranslationCallback hands it out.
 */
public final class TranslationCallbackHolder {
    public static final ViewTranslationCallback INSTANCE = lookUp();

    private TranslationCallbackHolder() {
    }

    private static ViewTranslationCallback lookUp() {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.compose.ui.platform.AndroidComposeViewTranslationCallback")
                    .getField("INSTANCE");
            field.setAccessible(true);
            return (ViewTranslationCallback) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
