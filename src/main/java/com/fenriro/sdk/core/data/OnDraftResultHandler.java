package com.fenriro.sdk.core.data;

/**
 * What the drafts screen looks for in its parent fragment or host (onAttach) to hand the picked
 * draft to, as the gallery screens do with OnGalleryResultHandler; the screen calls no member of it.
 */
public interface OnDraftResultHandler {
}
