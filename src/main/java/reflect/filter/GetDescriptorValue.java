/*
 * A one-argument function that returns TypeUtils.isTypeParameter for an UnwrappedType. It is built
 * with arity 1 to match Function1, and INSTANCE is a shared singleton since the lambda keeps no
 * state.
 */
package reflect.filter;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GetDescriptorValue extends Lambda implements Function1 {
    public static final GetDescriptorValue INSTANCE = new GetDescriptorValue(1);

    public GetDescriptorValue(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-UnwrappedType argument throws ClassCastException. The isTypeParameter result is returned as is.
        return TypeUtils.isTypeParameter((UnwrappedType) obj);
    }
}
