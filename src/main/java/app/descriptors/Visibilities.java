/*
 * Re-exports kotlin-reflect's INTERNAL descriptor visibility as one shared constant, so callers
 * reference it through this holder.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

/** kotlin-reflect's descriptor visibilities. */
public final class Visibilities {
    public static final DescriptorVisibility INTERNAL = DescriptorVisibilities.INTERNAL;

    private Visibilities() {}
}
