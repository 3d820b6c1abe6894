package com.fenriro.sdk.utils;

/**
 * Counts the holders of a frame image's planes (missing from the first commit; written from RefCountedImageReleaser,
 * which implements it).
 */
public interface ImageReleaser {
    void addRef();

    void addRefCount(int n);

    void release();
}
