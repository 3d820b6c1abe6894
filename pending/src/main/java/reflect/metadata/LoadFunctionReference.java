package reflect.metadata;

import Fg.e_2;

import eg.c_2;

import hh.y_2;

import kotlin.jvm.functions.Function2;

import yg.h_2;
import yg.z_2;

import zh.A_2;

/**
 * Reference to loadFunction with arity 2: the receiver plus the proto argument.
 */
public final class LoadFunctionReference extends h_2 implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final String i() {
        // This signature string must stay in step with getName and the target method.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    public LoadFunctionReference(int arity) {
        super(arity);
    }

    @Override
    public final e_2 f() {
        return z_2.a.b(A_2.class);
    }

    @Override
    public final Object invoke(Object receiver, Object proto) {
        // The receiver must be an A_2 and proto a y_2, or the cast throws ClassCastException.
        c_2.E((A_2) receiver, "p0");
        c_2.E((y_2) proto, "p1");
        return ((A_2) receiver).e((y_2) proto);
    }
}
