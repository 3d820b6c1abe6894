/*
 * Answers per-package queries: it lists the class names under a package name, tests whether a
 * named class is in a package, and fetches a ClassDescriptor for a ClassId.
 */
package app.scope.filter;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface PackageDataProvider {

    public Collection getClassNames(FqName packageName);

    public boolean containsClass(FqName packageName, Name className);


    public ClassDescriptor getPackageData(ClassId packageFQN);
}
