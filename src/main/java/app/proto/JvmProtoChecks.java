/*
 * Hands kotlin-reflect's check of whether a property moved from an interface's companion object on
 * to the library, behind one static method.
 */
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;

/** kotlin-reflect's JvmProtoBufUtil.isMovedFromInterfaceCompanion. */
public final class JvmProtoChecks {
    /**
     * Not instantiable; the class exists only for its static method.
     */
    private JvmProtoChecks() {}

    public static boolean isMovedFromInterfaceCompanion(ProtoBuf.Property proto) {
        return JvmProtoBufUtil.isMovedFromInterfaceCompanion(proto);
    }
}
