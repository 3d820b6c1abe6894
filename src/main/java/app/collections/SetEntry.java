package app.collections;

/** Written from PersistentSetIterator: a persistent ordered set's map value (immutable collections' Links), successor the next key. */
public final class SetEntry {
    public final Object successor;

    public SetEntry(Object successor) {
        this.successor = successor;
    }
}
