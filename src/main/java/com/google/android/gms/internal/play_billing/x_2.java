package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

/** An iterator that refuses removal (the supertype of Guava's UnmodifiableIterator under invented names; written from
 * MultiHolder, which reads an ImmutableSet's iterator as this type). */
public abstract class x_2<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
