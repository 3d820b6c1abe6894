package app.compose.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** True for a modifier element that needs no composing (anything but a composed modifier). */
public final class NotComposedPredicate implements Function1<Modifier.Element, Boolean> {
    public static final NotComposedPredicate INSTANCE = new NotComposedPredicate();

    @Override
    public Boolean invoke(Modifier.Element element) {
        return !(element instanceof l0.l_2);
    }
}
