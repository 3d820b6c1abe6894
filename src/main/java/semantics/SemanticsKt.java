package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** Invented name for Compose UI's SemanticsModifierKt as LiveMatchDialogContent calls it: semantics, straight on. */
public final class SemanticsKt {
    private SemanticsKt() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
