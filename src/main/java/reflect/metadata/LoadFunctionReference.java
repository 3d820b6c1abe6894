/*
 * A callable reference to MemberDeserializer.loadFunction used as a two-argument function. The
 * receiver deserializer and a ProtoBuf.Function go in, and the loaded function descriptor comes
 * out. getName and the signature string describe the target method, and invoke forwards the call.
 */
package reflect.metadata;

import Fg.e_2;

import eg.c_2;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.jvm.functions.Function2;

import yg.h_2;
import yg.z_2;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

public final class LoadFunctionReference extends h_2 implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final String i() {
        // The target in JVM descriptor form: one ProtoBuf$Function parameter and a
        // SimpleFunctionDescriptor result.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    public LoadFunctionReference(int arity) {
        super(arity);
    }

    @Override
    public final e_2 f() {
        return z_2.a.b(MemberDeserializer.class);
    }

    @Override
    public final Object invoke(Object receiver, Object proto) {
        // The first argument is the receiver and the second the proto, and wrong types throw
        // ClassCastException.
        c_2.E((MemberDeserializer) receiver, "p0");
        c_2.E((ProtoBuf.Function) proto, "p1");
        return ((MemberDeserializer) receiver).loadFunction((ProtoBuf.Function) proto);
    }
}
