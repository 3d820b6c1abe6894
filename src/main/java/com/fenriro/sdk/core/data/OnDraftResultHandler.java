package com.fenriro.sdk.core.data;

/**
 * What the drafts screen looks for in its parent fragment or host (onAttach) to hand the picked
 * draft to, as the gallery screens do with OnGalleryResultHandler: a draft tapped (or its options' edit) goes to
 * onDraftSelected (DraftsFragment.onDrafts, the CurrentChangedIntent that BoundActionFunction kind 8 and
 * DraftActionHandler kind 1 post).
 */
public interface OnDraftResultHandler {
    void onDraftSelected(app.effects7.Draft draft);
}
