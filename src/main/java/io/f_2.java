package io;

/** A provider of one value (written from its caller, app.lazy2.LazyProvider, which is one and reads one). */
public interface f_2 {
    Object get();
}
