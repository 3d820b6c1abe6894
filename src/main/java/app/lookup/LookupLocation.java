/*
 * Exposes kotlin-reflect's internal deserialization lookup location as one static constant for
 * callers.
 */
package app.lookup;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

/** kotlin-reflect's lookup locations. */
public final class LookupLocation {
    public static final NoLookupLocation FROM_DESERIALIZATION = NoLookupLocation.FROM_DESERIALIZATION;

    private LookupLocation() {}
}
