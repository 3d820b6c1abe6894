package reflect.filter;

import Dh.q0_2;
import Dh.s0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GetDescriptorValue extends Lambda implements Function1 {
    public static final GetDescriptorValue INSTANCE = new GetDescriptorValue(1);

    public GetDescriptorValue(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-s0_2 argument throws ClassCastException. The q0_2.f result is returned as is.
        return q0_2.f((s0_2) obj);
    }
}
