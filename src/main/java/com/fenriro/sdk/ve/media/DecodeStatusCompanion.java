package com.fenriro.sdk.ve.media;

/** DecodeStatus's companion object; no member of it is called in the tree. */
public final class DecodeStatusCompanion {
}
