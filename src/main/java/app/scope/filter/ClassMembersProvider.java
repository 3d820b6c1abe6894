/*
 * Supplies a class descriptor's constructors, nested classifiers, properties and functions as raw,
 * untyped collections; the function lookup also takes a member name.
 */
package app.scope.filter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface ClassMembersProvider {
    Collection getConstructors(ClassDescriptor classDescriptor);
    Collection getNestedClassifiers(ClassDescriptor classDescriptor);
    Collection getFunctions( Name name, ClassDescriptor classDescriptor);
    Collection getProperties(ClassDescriptor classDescriptor);
}
