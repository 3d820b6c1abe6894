/*
 * A predicate over an UnwrappedType that returns true when its declaring classifier is a type
 * alias or any type parameter, whatever owns that parameter. It returns false for classes or a
 * null descriptor, so it accepts more than the alias-owned check in IsCallableWithSpecialFlag.
 * INSTANCE is the shared stateless singleton.
 */
package reflect.filter;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

import eg.c_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IsClassOrFunction extends Lambda implements Function1 {
    public static final IsClassOrFunction INSTANCE = new IsClassOrFunction(1);

    public IsClassOrFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        c_2.E((UnwrappedType) obj, "it");
        ClassifierDescriptor descriptor = ((UnwrappedType) obj).getConstructor().getDeclarationDescriptor();
        // With no declaration descriptor, neither case below applies, so the result is false.
        if (descriptor == null) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(descriptor instanceof TypeAliasDescriptor || (descriptor instanceof TypeParameterDescriptor));
    }
}
