/*
 * Backs the effects list with a remote session and a local store. loadEffects fetches the remote
 * list, reads the stored effects, merges them, writes the merged list back and returns a fresh
 * read of the store; a non-Success step is returned as is and thrown exceptions become Error.
 * loadEffectPreview downloads one effect's archive and stores it pointing at the unzipped folder,
 * while syncEffects rebuilds the store through SyncEffectsCoroutine, which reads the internal
 * fields.
 */
package effects.repo

import android.util.Log
import androidx.lifecycle.LiveData
import app.effects.EffectRepository
import app.effects.getAllEffects
import app.effects.insertEffect
import app.effects.manager.EffectsPreviewManager
import app.effects4.EffectsLoaderDependencies
import app.network.ArEffectsSession
import app.network.FetchEffectsArchive
import app.network.FetchEffectsList
import app.result2.EffectsLoadingResult
import app.result2.Error
import app.result2.Success
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EffectsRepositoryImpl(
    private val remoteDataSource: ArEffectsSession,
    internal val localDataSource: EffectRepository,
    internal val assetEffectsProvider: EffectsLoaderDependencies,
    private val effectsPreviewManager: EffectsPreviewManager,
    private val ioDispatcher: CoroutineDispatcher
) : ColorFilterList {

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadEffects(): EffectsLoadingResult {
        try {
            val effectsLoadingResult: EffectsLoadingResult =
                withContext(remoteDataSource.ioDispatcher) {
                    FetchEffectsList(remoteDataSource).invoke()
                }

            // A remote failure ends the load before the local store is read or changed.
            if (effectsLoadingResult !is Success) {
                return effectsLoadingResult
            }

            val localEffectsLoadingResult: EffectsLoadingResult = withContext(localDataSource.ioDispatcher) {
                localDataSource.getAllEffects()
            }

            if (localEffectsLoadingResult !is Success) {
                return localEffectsLoadingResult
            }

            // These casts do not check element types; a wrong element type fails only when an
            // element is used.
            val remoteEffectList = (effectsLoadingResult.data as Collection<ArEffect>).toMutableList()
            val diffList = localEffectsLoadingResult.data as Iterable<ArEffect>

            // Merge local effects into the remote list; local effects missing remotely have their files checked
            diffList.forEach { diffEffect ->
                if (diffEffect.eTag == null) {
                    // Local effects without an eTag are always kept, appended after the remote
                    // entries.
                    remoteEffectList.add(diffEffect)
                } else {
                    val diffEffectIndex =
                        remoteEffectList.indexOfFirst { it.name == diffEffect.name }

                    // A tagged local effect whose name is gone from the remote list is dropped:
                    // EffectFileCheckCoroutine deletes its files and its stored entry.
                    if (diffEffectIndex == -1) {
                        withContext(ioDispatcher) {
                            EffectFileCheckCoroutine(diffEffect, repository = this@EffectsRepositoryImpl).invoke()
                        }
                    } else {
                        // Same eTag: the local copy wins, taking the remote arType if that
                        // differs; a different eTag keeps the remote entry. Example: remote
                        // [A(e1,t1), B], local [A(e1,t2), C(e9), D(null)] gives [local A with t1,
                        // B, D], and C goes to the file check.
                        when {
                            remoteEffectList[diffEffectIndex].eTag == diffEffect.eTag &&
                                    remoteEffectList[diffEffectIndex].arType != diffEffect.arType -> {
                                val modifiedEffect = diffEffect.copy(arType = remoteEffectList[diffEffectIndex].arType)
                                remoteEffectList[diffEffectIndex] = modifiedEffect
                            }
                            remoteEffectList[diffEffectIndex].eTag == diffEffect.eTag -> {
                                remoteEffectList[diffEffectIndex] = diffEffect
                            }
                        }
                    }
                }
            }

            // Still inside the try, so a failed write returns Error instead of the re-read below.
            localDataSource.replaceEffects(remoteEffectList)
        } catch (e: Exception) {
            Log.w("BackendEffectsRepo", e)
            return Error(e)
        }
        // Re-reads the store so the result reflects what was written.
        return withContext(localDataSource.ioDispatcher) {
            localDataSource.getAllEffects()
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun observeEffects(): LiveData<EffectsLoadingResult> {
        // Unchecked cast; the LiveData value type is not verified.
        return localDataSource.observeEffects() as LiveData<EffectsLoadingResult>
    }

    override suspend fun loadEffectPreview(effect: ArEffect): EffectsLoadingResult {
        val effectsLoadingResult = withContext(remoteDataSource.ioDispatcher) {
            FetchEffectsArchive(remoteDataSource, effect.uri).invoke()
        }

        return when (effectsLoadingResult) {
            is Success -> {
                // The archive result is the unzipped folder path, e.g. /d/fx gives preview
                // /d/fx/preview.png.
                val unzippedTargetDir = effectsLoadingResult.data as String
                val updatedEffect = effect.copy(
                    uri = unzippedTargetDir,
                    preview = "${unzippedTargetDir}/preview.png"
                )
                withContext(localDataSource.ioDispatcher) {
                    localDataSource.insertEffect(updatedEffect)
                }
                Success(updatedEffect)
            }
            else -> effectsLoadingResult as Error
        }
    }

    override suspend fun syncEffects() {
        withContext(ioDispatcher) {
            // Passing this withContext scope makes the sync's async loads its children, so
            // syncEffects returns only after they finish.
            SyncEffectsCoroutine(this@EffectsRepositoryImpl).invoke(this)
        }
    }
}
