/*
 * Wraps a kotlin-reflect NameResolver so metadata's integer indexes, such as a method signature's
 * name and descriptor, become strings. Each method passes its index straight to the resolver.
 */
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

/** A metadata name table (kotlin-reflect's NameResolver), handed on. */
public final class NameResolverTable {
    private final NameResolver resolver;

    public NameResolverTable(NameResolver resolver) {
        this.resolver = resolver;
    }

    public String getString(int index) {
        return resolver.getString(index);
    }

    /**
     * The index refers to a class name in the resolver's table, not to a plain string.
     */
    public String getQualifiedClassName(int index) {
        return resolver.getQualifiedClassName(index);
    }

    public boolean isLocalClassName(int index) {
        return resolver.isLocalClassName(index);
    }
}
