/*
 * Only logs the saved draft under a debug tag; no other work is done.
 */
package editor.session

import android.util.Log
import app.effects7.Draft

suspend fun EditorViewModel.draftSavedCoroutine(
    draft: Draft
) {
    Log.d("DefaultExternalDraftInterceptor", "onDraftSaved $draft")
}
