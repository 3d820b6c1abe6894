package app.draft

import app.effects7.Draft

/**
 * A copy of the current draft, its folder copied, in the list (EditorViewModel.prepareDraft then unlinks its parent and
 * links it as the current draft's): ComposeUiUtils.publishDraft with its draft left to its default, the current one.
 */
fun DraftManager.createDraft(): Draft = app.profile.ui.ComposeUiUtils.publishDraft(this, null, 1)

/**
 * Makes [draft] the current one, the outgoing draft kept with a preview of its clips, made anew when [previewEmpty]
 * (EditorViewModel.prepareDraft): ComposeUiUtils.deleteDraft.
 */
fun DraftManager.saveDraft(draft: Draft, previewEmpty: Boolean) =
    app.profile.ui.ComposeUiUtils.deleteDraft(this, draft, previewEmpty, 0)

/** The draft being edited. */
val DraftManager.currentDraft: kotlinx.coroutines.flow.StateFlow<Draft>
    @Suppress("UNCHECKED_CAST") get() = currentDraftState as kotlinx.coroutines.flow.StateFlow<Draft>

/** Removes [draft] and its files: the first commit's DraftManager.saveDraft(Draft) does this. */
fun DraftManager.deleteDraft(draft: Draft) = saveDraft(draft)

/** [this] with another parent (Draft's mask copy keeps the index, the preview and the duration). */
fun Draft.copy(parent: Draft?): Draft = Draft.copy(this, 0, preview, 0L, parent, 1 or 4 or 16)
