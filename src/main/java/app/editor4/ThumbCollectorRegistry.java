package app.editor4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread;
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler;
import com.fenriro.sdk.ve.thumbs.ThumbMessageHandler;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

/**
 * EN: Registry of thumb collectors, one collector handler per name, able to release all of them at once.
 *
 * RU: Реестр коллекторов превью, по одному обработчику на имя, с возможностью освободить их все разом.
 */
public final class ThumbCollectorRegistry {
    @NonNull
    public final Context context;
    /**
     * Insertion-ordered, so releaseAll visits collectors in the order their names were first
     * requested. The map is not synchronized.
     */
    @NonNull
    public final LinkedHashMap<String, ThumbCollectorHandler> thumbCollectors;

    public ThumbCollectorRegistry(@NonNull final Context context) {
        this.context = context;
        this.thumbCollectors = new LinkedHashMap<>();
    }

    /**
     * EN: Invokes the job of each collector, releases all collectors and clears the registry.
     *
     * RU: Вызывает задание каждого коллектора, освобождает все коллекторы и очищает реестр
     */
    public final void releaseAll() {
        // The map is cleared only after the loop, because removing entries inside it would throw
        // ConcurrentModificationException.
        for (final var collector: thumbCollectors.values()) {
            if (collector.job != null) collector.job.invoke();
            collector.stopRequest();
        }
        thumbCollectors.clear();
    }

    /**
     * EN: Returns the collector for the name, starting a new collector thread if there is none yet.
     *
     * @param name identification name to be associated.
     * @param messageHandler MessageHandler for the collector thread.
     * @param collectorJob job invoked when the collectors are released.
     *
     * RU: Возвращает коллектор для имени, запуская новый поток коллектора, если его ещё нет
     *
     * @param name имя для ассоциации.
     * @param messageHandler MessageHandler для потока коллектора.
     * @param collectorJob задание, вызываемое при освобождении коллекторов.
     */
    @NonNull
    public final ThumbCollectorHandler collectorFor(
            @NonNull final String name,
            @NonNull final ThumbMessageHandler messageHandler,
            @Nullable final Function0<?> collectorJob
    ) {
        // A ThumbCollectorThread is started only for a new name. For a known name the given
        // messageHandler is ignored and the existing handler is returned.
        final var thumbCollector = thumbCollectors.computeIfAbsent(
            name,
            absent -> (ThumbCollectorHandler) new ThumbCollectorThread(context, messageHandler).startAndGetHandler()
        );

        // Runs for new and existing names alike and replaces any earlier job, null included.
        thumbCollector.job = collectorJob;

        return thumbCollector;
    }
}
