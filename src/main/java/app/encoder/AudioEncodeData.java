/*
 * Holds the audio sources to mix plus an extra audio file, and rejects at construction any list
 * with more than one MicSource, so getMicSource has a single answer.
 */
package app.encoder;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;

/**
 * @param sources виды записи звука, которые должны быть микшированы
 *                Одновременно поддерживается не более одной единицы {@link MicSource}
 * @param extraAudioSourceUri Файл со звуком для использования в дополнение других записей
 */
public record AudioEncodeData(List<SourceParam> sources, Uri extraAudioSourceUri) {
    public AudioEncodeData {
        // Counts microphone entries: an empty list passes with zero, while two MicSource entries
        // throw IllegalArgumentException.
        int micSourceCount = 0;
        for (SourceParam sourceParam : sources) {
            if (sourceParam instanceof MicSource) {
                micSourceCount++;
            }
        }
        if (micSourceCount > 1) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Nullable
    public final MicSource getMicSource() {
        Object obj = null;
        Iterator<SourceParam> it = sources.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SourceParam next = it.next();
            if (next instanceof MicSource) {
                obj = next;
                break;
            }
        }
        if (obj instanceof MicSource) {
            return (MicSource) obj;
        }
        return null;
    }

    @Override
    public int hashCode() {
        // The list hash is multiplied by 31 and the Uri hash is added to it.
        int result = sources.hashCode() * 31;
        return extraAudioSourceUri.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AudioEncodeData(sources=" + sources + ", extraAudioSourceUri=" + extraAudioSourceUri + ")";
    }
}
