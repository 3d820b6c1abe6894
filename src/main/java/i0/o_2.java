package i0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/** Invented name for runtime-saveable's SaveableStateRegistryKt: a LocalSaveableStateRegistry. */
public final class o_2 {
    public static final ProvidableCompositionLocal a = SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private o_2() {
    }
}
