/*
 * A final MediaSource subclass that also implements DeviceStateCallback; its constructor passes
 * all five collaborators unchanged to the superclass, and it adds only a toString.
 */
package app.resources;

import annotations.AnnotationProvider;

import builtins.DeviceStateCallback;

import fragments.MediaSource;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import packages.PackageSource;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import storage.LoadingStatus;

public final class BuiltinsPackageFragment extends MediaSource implements DeviceStateCallback {
    @Override
    public final String toString() {
        // Joins the fqName field inherited from the superclass with the text DescriptorRenderer
        // makes for this object.
        return "builtins package fragment for " + this.fqName + " from " + DescriptorRenderer.render(this);
    }

    public BuiltinsPackageFragment(StorageManager storageManager, LoadingStatus loadingStatus, ModuleDescriptor moduleDescriptor, PackageSource packageSource, AnnotationProvider annotationProvider) {
        super(storageManager, loadingStatus, moduleDescriptor, packageSource, annotationProvider);
    }
}
