/*
 * Mutable registry of image-loading components that starts as a copy of a ComponentSet's five
 * lists. Each list is copied into a new ArrayList, so the append methods grow only this registry
 * and leave the source lists unchanged. Each append stores its two arguments as a Pair in
 * insertion order, with no duplicate check.
 */
package app.image2;

import java.util.ArrayList;
import java.util.Collection;

import app.key.KeyFetcher;
import app.support.IdHolder;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class ComponentRegistry {

    public final ArrayList modelLoaders;
    public final ArrayList encoders;
    public final ArrayList transcoders;
    public final ArrayList resourceDecoders;
    public final ArrayList imageHeaderParsers;

    public ComponentRegistry(ComponentSet registry) {
        this.modelLoaders = new ArrayList((Collection) registry.modelLoaders);
        this.encoders = new ArrayList((Collection) registry.encoders);
        this.transcoders = new ArrayList((Collection) registry.transcoders);
        this.resourceDecoders = new ArrayList((Collection) registry.resourceDecoders);
        this.imageHeaderParsers = new ArrayList((Collection) registry.imageHeaderParsers);
    }

    public final void appendResourceDecoder(KeyFetcher fet, Class cls) {
        this.resourceDecoders.add(new Pair(fet, cls));
    }

    public final void appendEncoder(IdHolder idHol, Class type) {
        this.encoders.add(new Pair(idHol, type));
    }
}
