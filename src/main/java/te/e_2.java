package te;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** kotlinx.serialization's BuiltinSerializersKt.getNullable (e0) and PluginExceptionsKt.throwMissingFieldException (Z0). */
public final class e_2 {
    private e_2() {
    }

    public static Wh.b_2 e0(Wh.b_2 serializer) {
        return new Wh.b_2.Of(BuiltinSerializersKt.getNullable(serializer));
    }

    public static void Z0(int seen, int goldenMask, Xh.e_2 descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
