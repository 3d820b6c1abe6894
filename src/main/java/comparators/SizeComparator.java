package comparators;

import com.app.ellatro.features.onboarding.data.CountryItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The first commit's comparator by kind (its callers sort drafts, effects, camera sizes, audio and countries with
 * it; no file holds its body). Kind 9: country items by name, as the country picker lists them. Kind 16: drafts by creation time. Kind 10: camera sizes by area. Kind 11: speed effects by name. Other kinds are not
 * in the build yet and throw.
 */
public final class SizeComparator implements Comparator<Object> {
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 9) {
            return ComparisonsKt.compareValues(((CountryItem) a).getName(), ((CountryItem) b).getName());
        }
        if (this.kind == 16) {
            // Kind 16: drafts by creation time, oldest first, as the draft manager numbers them.
            return ComparisonsKt.compareValues(((app.effects7.Draft) a).creationTimestampMs, ((app.effects7.Draft) b).creationTimestampMs);
        }
        if (this.kind == 10) {
            // Kind 10: camera sizes by area (Camera2.sizeComparator: the largest output size, CameraFormats' max/min).
            return Long.compare((long) ((android.util.Size) a).getWidth() * ((android.util.Size) a).getHeight(),
                    (long) ((android.util.Size) b).getWidth() * ((android.util.Size) b).getHeight());
        }
        if (this.kind == 11) {
            // Kind 11: the editor's speed effects by name (EffectCatalog.createSpeedProviders).
            return ComparisonsKt.compareValues(((app.effects.model.VideoEffect) a).resourceIdentifier, ((app.effects.model.VideoEffect) b).resourceIdentifier);
        }
        if (this.kind == 14 || this.kind == 15 || this.kind == 18) {
            // Kinds 14, 15, 18: the SDK audio player's and timeline's music sources by their start on the timeline
            // (AvPlayerMusicThread's new and speed-affected sources, AudioTimeline's decoders).
            return ComparisonsKt.compareValues(((effects.MusicEffect) a).getStartOnTimelineMs(), ((effects.MusicEffect) b).getStartOnTimelineMs());
        }
        if (this.kind == 25) {
            // Kind 25: the SDK's effects by their names (StateObserver kind 1 lists the names in this order).
            return ComparisonsKt.compareValues(((com.fenriro.sdk.core.effects.CatalogEffect) a).a, ((com.fenriro.sdk.core.effects.CatalogEffect) b).a);
        }
        throw new IllegalStateException("SizeComparator kind " + this.kind + " is not in the build");
    }
}
