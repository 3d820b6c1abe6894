package app.descriptors;

import app.scope.PackageMemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;

/** A package view whose member scope is read directly (kotlin-reflect's package view implementation). */
public abstract class PackageViewDescriptorImpl implements PackageViewDescriptor {
    public PackageMemberScope memberScope;
}
