/*
 * Wraps a starting long in an AtomicLong as a LongHolder; callers take new ids by incrementing it
 * atomically.
 */
package app.editor2;

import androidx.annotation.NonNull;

import app.editor5.LongHolder;

import java.util.concurrent.atomic.AtomicLong;

public final class LongCounter implements LongHolder {
    @NonNull
    public final AtomicLong counter;

    public LongCounter(long initialValue) {
        this.counter = new AtomicLong(initialValue);
    }
}
