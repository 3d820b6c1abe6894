package app.descriptorutils;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;

/** The module capability checked before a class lookup (the invalid-module notifier). */
public final class ModuleCapabilityKey {
    public static final ModuleCapability DEFAULT = new ModuleCapability("InvalidModuleNotifier");

    private ModuleCapabilityKey() {}
}
