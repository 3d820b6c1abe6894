package app.draft

import app.effects7.Draft
import app.effects7.Preview

/** A new draft with no parent (EditorViewModel.prepareDraft then links it as the current draft's parent). */
fun DraftManager.createDraft(): Draft = createDraft(null)

/**
 * Saves [draft]; when its preview file is empty ([previewEmpty], EditorViewModel.prepareDraft), it is saved with the
 * empty preview so that no draft points at a blank picture.
 */
fun DraftManager.saveDraft(draft: Draft, previewEmpty: Boolean) {
    updateDraft(if (previewEmpty) Draft.copy(draft, 0, Preview.EMPTY, 0L, null, 1 or 16 or 32) else draft)
}

/** The draft being edited. */
val DraftManager.currentDraft: kotlinx.coroutines.flow.StateFlow<Draft>
    @Suppress("UNCHECKED_CAST") get() = currentDraftState as kotlinx.coroutines.flow.StateFlow<Draft>

/** Removes [draft] and its files: the first commit's DraftManager.saveDraft(Draft) does this. */
fun DraftManager.deleteDraft(draft: Draft) = saveDraft(draft)

/** [this] with another parent (Draft's mask copy keeps the index, the preview and the duration). */
fun Draft.copy(parent: Draft?): Draft = Draft.copy(this, 0, preview, 0L, parent, 1 or 4 or 16)
