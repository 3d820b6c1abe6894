package content;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** The view's content receiver as CallbackAdapter calls it: ViewCompat.performReceiveContent, straight on. */
public final class LottieAnimationHost {
    private LottieAnimationHost() {
    }

    public static ContentInfoCompat insertContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
