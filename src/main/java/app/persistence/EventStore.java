/*
 * Adds no members to Closeable, so every event store is closed as a resource.
 */
package app.persistence;

import java.io.Closeable;

public interface EventStore extends Closeable {
}
