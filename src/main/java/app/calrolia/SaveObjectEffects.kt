package app.calrolia

import app.editor3.EditorSessionHelper
import app.editor3.SessionJsonSerializer
import app.effects5.BaseObjectEffect
import app.editor3.TimedEffectsJsonWriter

/**
 * Missing from the first commit (AddEffectsCoroutine's last step, `ThumbResult(effects)`, whose body is nowhere);
 * written as the captions editor's SaveEffectsCoroutine does it: the object effects written into the editor session
 * file as the session keeps them (eg.c_2.G0), under the session file's lock.
 */
fun CalroLiaViewModel.saveEffects(effects: List<BaseObjectEffect>) {
    val sessionFile = (sessionHelper as EditorSessionHelper).getSessionFile()
    val params = effects.mapNotNullTo(ArrayList()) { eg.c_2.G0(it, sessionHelper) }
    SessionJsonSerializer.withFileLock(sessionFile) { TimedEffectsJsonWriter(params, sessionFile, 1).writeJson(it) }
}
