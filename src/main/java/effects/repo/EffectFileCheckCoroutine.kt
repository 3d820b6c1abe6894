package effects.repo

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import java.io.File
import kotlinx.coroutines.withContext
import app.effects.deleteEffect

class EffectFileCheckCoroutine(
    private val effect: ArEffect,
    private val repository: EffectsRepositoryImpl
) {

    /**
     * Deletes the stored entry when its file is missing, or when deleteRecursively returns true for the
     * existing file.
     */
    suspend operator fun invoke() {

        val file = File(effect.uri)
        val localDataSource = repository.localDataSource

        if (file.exists()) {
            if (file.deleteRecursively()) {
                withContext(localDataSource.ioDispatcher) {
                    localDataSource.deleteEffect(effect)
                }
            }
        } else {
            withContext(localDataSource.ioDispatcher) {
                localDataSource.deleteEffect(effect)
            }
        }
    }
}
