package app.editor

import android.os.ParcelUuid
import app.effects5.BaseObjectEffect
import kotlinx.coroutines.CoroutineScope

/**
 * The import's last step as ImportMediaJob runs it (nowhere; written from its caller): once the sticker's file is kept,
 * the editor's object effect of that uuid is written into the session file (the first commit's EffectParamsSaver).
 */
class ImportOperation(private val viewModel: EditorViewModel, private val uuid: ParcelUuid) {
    fun run(scope: CoroutineScope) {
        val effect = viewModel.findEffectByUuid(uuid) as? BaseObjectEffect ?: return
        EffectParamsSaver(null, viewModel, effect).invoke(scope, null)
    }
}
