/*
 * A predicate over an UnwrappedType that returns a Boolean. It is true only when the type's
 * declaring classifier is a type parameter owned by a type alias. INSTANCE is the shared
 * singleton, as the lambda keeps no state.
 */
package reflect.filter;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

import eg.c_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IsCallableWithSpecialFlag extends Lambda implements Function1 {
    public static final IsCallableWithSpecialFlag INSTANCE = new IsCallableWithSpecialFlag(1);

    public IsCallableWithSpecialFlag(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        c_2.E((UnwrappedType) obj, "it");
        ClassifierDescriptor descriptor = ((UnwrappedType) obj).getConstructor().getDeclarationDescriptor();
        // For example, T in a type alias declared as Alias<T> gives true, while a class type, a
        // class's own type parameter or a null descriptor gives false.
        return descriptor != null && descriptor instanceof TypeParameterDescriptor && ((TypeParameterDescriptor) descriptor).getContainingDeclaration() instanceof TypeAliasDescriptor;
    }
}
