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
    saveDraft(if (previewEmpty) Draft.copy(draft, 0, Preview.EMPTY, 0L, null, 1 or 16 or 32) else draft)
}
