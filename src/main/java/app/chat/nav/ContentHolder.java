/*
 * A navigation destination that holds four-argument composable content and four callback slots;
 * the constructor leaves all four slots null.
 */
package app.chat.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavDestination;

public final class ContentHolder extends NavDestination {
    public final Function4 content;
    public Function1 onCancel;
    public Function1 onConfirm;
    public Function1 onDismiss;
    public Function1 onAccept;

    public ContentHolder(androidx.navigation.compose.ComposeNavigator navObject, ComposableLambda content) {
        super(navObject);
        this.content = content;
    }
}
