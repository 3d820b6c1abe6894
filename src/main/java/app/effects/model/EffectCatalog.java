/*
 * Keeps a static registry of effects keyed by numeric id. Each entry pairs a resource name with
 * the class that implements it, and the entries are grouped into visual (1xx), speed (2xx),
 * equalizer (3xx) and transition (4xx) maps plus two hand-picked subsets. The static initializer
 * builds every map, the merged lookup and the list of visual names once, when the class loads.
 * Most factory methods keep only the ids listed in the editor license's postProcessingEffects and
 * then wrap each remaining VideoEffect in the provider type for its group. Reverse lookups scan
 * the merged map to turn a class or class simple name back into an id or name, and two more
 * factories build single GIF or bitmap effects.
 */
package app.effects.model;

import app.effects.bitmap.BitmapEffect;
import app.effects2.GifEffect;
import app.license.EditorLicense;
import app.license.LicenseReporter;
import comparators.SizeComparator;
import app.track.TrackFormatStore;
import collections.MapUtils;
import effects.drawable.EffectDrawableProvider;
import app.effects.drawable.RapidDrawable;
import app.effects.drawable.SlowMotionDrawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.fenriro.sdk.core.effects.QuadCoords;
import com.fenriro.sdk.effects.ve.equalizer.BaritoneEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.EchoEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.ElfEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.EqualizerEffectProvider;
import com.fenriro.sdk.effects.ve.equalizer.GiantEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.RobotEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.SquirrelEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.VibratoEqualizerEffect;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProviderImpl;
import com.fenriro.sdk.effects.ve.transitions.fade.FadeTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrolldown.ScrollDownTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollleft.ScrollLeftTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollright.ScrollRightTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollup.ScrollUpTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.spinright.SpinTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.whipdown.WhipDownTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.whipleft.WhipLeftTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.whipright.WhipRightTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.whipup.WhipUpTransitionDrawable;
import com.fenriro.sdk.effects.ve.visual.FxEffectProvider;
import com.fenriro.sdk.effects.ve.visual.acid.AcidDrawable;
import com.fenriro.sdk.effects.ve.visual.cathode.CathodeDrawable;
import com.fenriro.sdk.effects.ve.visual.flash.FlashDrawable;
import com.fenriro.sdk.effects.ve.visual.glitch.Glitch2Drawable;
import com.fenriro.sdk.effects.ve.visual.glitch.Glitch3Drawable;
import com.fenriro.sdk.effects.ve.visual.glitch.GlitchDrawable;
import com.fenriro.sdk.effects.ve.visual.heatmap.HeatMapDrawable;
import com.fenriro.sdk.effects.ve.visual.kaleidoscope.DSLRKaleidoscopeDrawable;
import com.fenriro.sdk.effects.ve.visual.kaleidoscope.KaleidoscopeDrawable;
import com.fenriro.sdk.effects.ve.visual.lumiere.LumiereDrawable;
import com.fenriro.sdk.effects.ve.visual.pixel.PixelDynamicDrawable;
import com.fenriro.sdk.effects.ve.visual.pixel.PixelStaticDrawable;
import com.fenriro.sdk.effects.ve.visual.polaroid.PolaroidDrawable;
import com.fenriro.sdk.effects.ve.visual.rave.RaveDrawable;
import com.fenriro.sdk.effects.ve.visual.soul.SoulDrawable;
import com.fenriro.sdk.effects.ve.visual.stars.StarsDrawable;
import com.fenriro.sdk.effects.ve.visual.transition.Transition1Drawable;
import com.fenriro.sdk.effects.ve.visual.transition.Transition4Drawable;
import com.fenriro.sdk.effects.ve.visual.tvfoam.TVFoamDrawable;
import com.fenriro.sdk.effects.ve.visual.twitch.TwitchDrawable;
import com.fenriro.sdk.effects.ve.visual.vhs.DVCamDrawable;
import com.fenriro.sdk.effects.ve.visual.vhs.VHS2Drawable;
import com.fenriro.sdk.effects.ve.visual.vhs.VHSDrawable;
import com.fenriro.sdk.effects.ve.visual.zoom.Zoom2Drawable;
import com.fenriro.sdk.effects.ve.visual.zoom.ZoomDrawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Stateless apart from the static fields, so every method is static and callers never need their
 * own instance; the single instance exists only as the receiver for the delegated GIF decoder
 * property.
 */
public final class EffectCatalog {
    /**
     * Reflective handle for the gifDecoderProvider property; createVideoEffect passes element 0
     * with the instance to the delegate's getValue, following the Kotlin delegated-property
     * convention.
     */
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(EffectCatalog.class, "gifDecoderProvider", "getGifDecoderProvider()Lcom/fenriro/sdk/effects/ve/object/GifDecoderProvider;", 0))};
    public static final EffectCatalog instance;
    /**
     * Visual effects by id, for example 104 maps to "glitch" backed by GlitchDrawable; ids run
     * from 101 to 127 with 118 and 119 absent.
     */
    public static final Map visualEffects;
    /**
     * Speed effects, ids 201 and 202, turned into providers by createSpeedProviders.
     */
    public static final Map speedEffects;
    public static final Map equalizerEffects;
    /**
     * All ten transitions, 401 to 410; these feed the merged lookup but not
     * createTransitionProviders.
     */
    public static final Map transitionEffects;
    /**
     * Subset of the transitions (405 to 408 and 410) that keeps the same ids as transitionEffects,
     * so ids stay consistent between the two maps.
     */
    public static final Map simpleTransitions;
    /**
     * Subset of visualEffects with matching ids and names; getReducedEffects uses only the names
     * from it.
     */
    public static final Map reducedVisualEffects;
    /**
     * Union of the four main groups, used by the reverse lookups. The two subset maps are not
     * added, but every entry they hold also sits in a merged group under the same id.
     */
    public static final LinkedHashMap allEffects;
    /**
     * Resource names of the visual effects only, filled during class initialization.
     */
    public static final ArrayList effectNames;
    /**
     * Delegate that supplies the GIF decoder factory through getValue; it is created last in the
     * static block, so it exists before any static method can run.
     */
    public static final TrackFormatStore gifDecoderDelegate;

    static {
        // The instance is assigned before the delegate is used, so createVideoEffect always has a
        // non-null receiver to pass to getValue.
        EffectCatalog effectCatalog = new EffectCatalog();
        instance = effectCatalog;
        visualEffects = MapUtils.mapOf
                (new Pair(101L, new VideoEffect("acid_whip", AcidDrawable.class)),
                        new Pair(102L, new VideoEffect("cathode", CathodeDrawable.class)),
                        new Pair(103L, new VideoEffect("flash", FlashDrawable.class)),
                        new Pair(104L, new VideoEffect("glitch", GlitchDrawable.class)),
                        new Pair(105L, new VideoEffect("glitch2", Glitch2Drawable.class)),
                        new Pair(106L, new VideoEffect("glitch3", Glitch3Drawable.class)),
                        new Pair(107L, new VideoEffect("heat_map", HeatMapDrawable.class)),
                        new Pair(108L, new VideoEffect("dslr_kaleidoscope", DSLRKaleidoscopeDrawable.class)),
                        new Pair(109L, new VideoEffect("kaleidoscope", KaleidoscopeDrawable.class)),
                        new Pair(110L, new VideoEffect("lumiere", LumiereDrawable.class)),
                        new Pair(111L, new VideoEffect("pixel_dynamic", PixelDynamicDrawable.class)),
                        new Pair(112L, new VideoEffect("pixel_static", PixelStaticDrawable.class)),
                        new Pair(113L, new VideoEffect("polaroid", PolaroidDrawable.class)),
                        new Pair(114L, new VideoEffect("rave", RaveDrawable.class)),
                        new Pair(115L, new VideoEffect("soul", SoulDrawable.class)),
                        new Pair(116L, new VideoEffect("stars", StarsDrawable.class)),
                        new Pair(117L, new VideoEffect("transition1", Transition1Drawable.class)),
                        new Pair(120L, new VideoEffect("transition4", Transition4Drawable.class)),
                        new Pair(121L, new VideoEffect("tv_foam", TVFoamDrawable.class)),
                        new Pair(122L, new VideoEffect("dv_cam", DVCamDrawable.class)),
                        new Pair(123L, new VideoEffect("vhs", VHSDrawable.class)),
                        new Pair(124L, new VideoEffect("vhs2", VHS2Drawable.class)),
                        new Pair(125L, new VideoEffect("zoom", ZoomDrawable.class)),
                        new Pair(126L, new VideoEffect("zoom2", Zoom2Drawable.class)),
                        new Pair(127L, new VideoEffect("twitch", TwitchDrawable.class)));
        speedEffects = MapUtils.mapOf
                (new Pair(201L, new VideoEffect("rapid", RapidDrawable.class)),
                        new Pair(202L, new VideoEffect("slow_motion", SlowMotionDrawable.class)));
        // Keys are listed out of numeric order (303 first), so do not assume this map is sorted by
        // id.
        equalizerEffects = MapUtils.mapOf
                (new Pair(303L, new VideoEffect("elf", ElfEqualizerEffect.class)),
                        new Pair(301L, new VideoEffect("baritone", BaritoneEqualizerEffect.class)),
                        new Pair(302L, new VideoEffect("echo", EchoEqualizerEffect.class)),
                        new Pair(304L, new VideoEffect("giant", GiantEqualizerEffect.class)),
                        new Pair(305L, new VideoEffect("robot", RobotEqualizerEffect.class)),
                        new Pair(306L, new VideoEffect("squirrel", SquirrelEqualizerEffect.class)),
                        new Pair(307L, new VideoEffect("vibrato", VibratoEqualizerEffect.class)));
        transitionEffects = MapUtils.mapOf
                (new Pair(401L, new VideoEffect("whip_up", WhipUpTransitionDrawable.class)),
                        new Pair(402L, new VideoEffect("whip_down", WhipDownTransitionDrawable.class)),
                        new Pair(403L, new VideoEffect("whip_left", WhipLeftTransitionDrawable.class)),
                        new Pair(404L, new VideoEffect("whip_right", WhipRightTransitionDrawable.class)),
                        new Pair(405L, new VideoEffect("scroll_up", ScrollUpTransitionDrawable.class)),
                        new Pair(406L, new VideoEffect("scroll_down", ScrollDownTransitionDrawable.class)),
                        new Pair(407L, new VideoEffect("scroll_left", ScrollLeftTransitionDrawable.class)),
                        new Pair(408L, new VideoEffect("scroll_right", ScrollRightTransitionDrawable.class)),
                        new Pair(409L, new VideoEffect("spin", SpinTransitionDrawable.class)),
                        new Pair(410L, new VideoEffect("fade", FadeTransitionDrawable.class)));
        simpleTransitions = MapUtils.mapOf
                (new Pair(405L, new VideoEffect("scroll_up", ScrollUpTransitionDrawable.class)),
                        new Pair(406L, new VideoEffect("scroll_down", ScrollDownTransitionDrawable.class)),
                        new Pair(407L, new VideoEffect("scroll_left", ScrollLeftTransitionDrawable.class)),
                        new Pair(408L, new VideoEffect("scroll_right", ScrollRightTransitionDrawable.class)),
                        new Pair(410L, new VideoEffect("fade", FadeTransitionDrawable.class)));
        reducedVisualEffects = MapUtils.mapOf
                (new Pair(103L, new VideoEffect("flash", FlashDrawable.class)),
                        new Pair(104L, new VideoEffect("glitch", GlitchDrawable.class)),
                        new Pair(105L, new VideoEffect("glitch2", Glitch2Drawable.class)),
                        new Pair(109L, new VideoEffect("kaleidoscope", KaleidoscopeDrawable.class)),
                        new Pair(110L, new VideoEffect("lumiere", LumiereDrawable.class)),
                        new Pair(113L, new VideoEffect("polaroid", PolaroidDrawable.class)),
                        new Pair(114L, new VideoEffect("rave", RaveDrawable.class)),
                        new Pair(115L, new VideoEffect("soul", SoulDrawable.class)),
                        new Pair(116L, new VideoEffect("stars", StarsDrawable.class)),
                        new Pair(117L, new VideoEffect("transition1", Transition1Drawable.class)),
                        new Pair(120L, new VideoEffect("transition4", Transition4Drawable.class)),
                        new Pair(123L, new VideoEffect("vhs", VHSDrawable.class)),
                        new Pair(125L, new VideoEffect("zoom", ZoomDrawable.class)),
                        new Pair(126L, new VideoEffect("zoom2", Zoom2Drawable.class)),
                        new Pair(127L, new VideoEffect("twitch", TwitchDrawable.class)));
        // Folds the four groups into one map. Their id ranges (1xx, 2xx, 3xx, 4xx) never overlap,
        // so no entry replaces another when the maps are combined.
        allEffects = MapUtils.plus(MapUtils.plus
                (MapUtils.plus
                        (visualEffects, speedEffects), equalizerEffects), transitionEffects);
        // Reads the static visualEffects through the instance, so this is the same map assigned
        // above, not a copy.
        Map extracted = ((EffectCatalog) effectCatalog).visualEffects;
        Collection<VideoEffect> collection = extracted.values();
        ArrayList arrayList2 = new ArrayList(collection.size());
        // Collects each visual effect's resourceIdentifier in the map's iteration order; speed,
        // equalizer and transition names are not included.
        for (VideoEffect videoEffect : collection) {
            String str = videoEffect.resourceIdentifier;
            arrayList2.add(str);
        }
        effectNames = arrayList2;
        gifDecoderDelegate = new TrackFormatStore();
    }

    /**
     * Builds a GIF overlay from a URI. Only uri is null-checked, and effectId and quadCoords are
     * passed through unchecked.
     */
    public static final GifEffect createVideoEffect(UUID effectId, Uri uri, QuadCoords quadCoords) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        EffectCatalog effectCatalog = instance;
        // Pulls the decoder factory from the delegate on every call and casts it to
        // GifDecoderFactory. The cast fails at runtime if the delegate returns another type.
        return new GifEffect(effectId, (com.fenriro.sdk.ve.media.GifDecoderFactory) gifDecoderDelegate.getValue(effectCatalog, delegatedProperties[0]), uri, quadCoords);
    }

    /**
     * Wraps an existing bitmap with its placement quad and index; only the bitmap is null-checked.
     */
    public static final BitmapEffect createBitmapEffect(UUID id, Bitmap bitmap, QuadCoords quad, int index) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return new BitmapEffect(id, bitmap, quad, index);
    }

    /**
     * Builds one FxEffectProvider for each visual effect whose id is in set. No license check
     * happens here, so callers decide which ids are allowed.
     */
    public static ArrayList createVisualProviders(Context context, Set set) {
        Map filteredMap = visualEffects;
        LinkedHashMap filteredLinkedMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) filteredMap.entrySet()) {
            long longValue = ((Number) entry.getKey()).longValue();
            // The long key is autoboxed to Long before contains, so set must hold Long values; a
            // set of Integer ids matches nothing and the result is empty. A null set throws.
            if (set.contains(longValue)) {
                filteredLinkedMap.put(entry.getKey(), entry.getValue());
            }
        }
        Collection values = filteredLinkedMap.values();

        // collectionSizeOrDefault returns the real size for a Collection, so the list is presized
        // exactly; 10 is used only for non-collection iterables.
        ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            VideoEffect videoEffect = (VideoEffect) element;
            resultList.add(new FxEffectProvider(context, videoEffect));
        }
        return resultList;
    }

    /**
     * Builds equalizer providers limited to the ids the current editor license allows, such as 301
     * "baritone" if it is licensed.
     */
    public static final ArrayList createEqualizerProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LicenseReporter reporter = LicenseReporter.INSTANCE;
        // The license is read fresh on each call, so a license change shows up the next time
        // providers are built.
        EditorLicense license = LicenseReporter.getEditorLicense();

        Map filteredMap = equalizerEffects;
        LinkedHashMap filteredLinkedMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) filteredMap.entrySet()) {
            long longValue = ((Number) entry.getKey()).longValue();
            // Same boxed-Long membership test as createVisualProviders, against the license's
            // postProcessingEffects.
            if (license.postProcessingEffects.contains(longValue)) {
                filteredLinkedMap.put(entry.getKey(), entry.getValue());
            }
        }
        Collection values = filteredLinkedMap.values();

        ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            VideoEffect videoEffect = (VideoEffect) element;
            resultList.add(new EqualizerEffectProvider(context, videoEffect));
        }
        return resultList;
    }

    /**
     * Returns the licensed visual providers whose getId() appears in list, so the result is the
     * intersection of the licensed ids and the caller's enabled list.
     */
    public static final ArrayList getEnabledEffects(Context context, List list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "enabledEffects");
        LicenseReporter reporter = LicenseReporter.INSTANCE;
        EditorLicense license = LicenseReporter.getEditorLicense();
        // Filtering happens in two passes: the license filter by numeric id builds the providers,
        // then each provider is kept only if list contains its getId(). The values in list must
        // therefore be of the same type and form that getId() returns.
        ArrayList effects = createVisualProviders(context, license.postProcessingEffects);
        ArrayList effectProviders = new ArrayList();
        for (Object effect : effects) {
            // Each element is cast to VideoEffectDescriptor, which relies on FxEffectProvider
            // implementing that type.
            if (list.contains(((VideoEffectDescriptor) effect).getId())) {
                effectProviders.add(effect);
            }
        }
        return effectProviders;
    }

    // Licensed visual providers limited to the reduced effect set, matched by effect name
    public static ArrayList getReducedEffects(Context context) {
        Map reducedMap = reducedVisualEffects;
        // Builds the names from reducedVisualEffects, such as "flash" and "glitch", and ignores
        // its ids.
        ArrayList reducedNames = new ArrayList(reducedMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) reducedMap.entrySet()) {
            reducedNames.add(((VideoEffect) entry.getValue()).resourceIdentifier);
        }
        Intrinsics.checkNotNullParameter(context, "context");
        LicenseReporter reporter = LicenseReporter.INSTANCE;
        EditorLicense license = LicenseReporter.getEditorLicense();
        // A reduced effect that the license does not allow is already dropped here, so it never
        // reaches the name match below.
        ArrayList effects = createVisualProviders(context, license.postProcessingEffects);
        ArrayList effectProviders = new ArrayList();
        for (Object effect : effects) {
            if (reducedNames.contains(((VideoEffectDescriptor) effect).getId())) {
                effectProviders.add(effect);
            }
        }
        return effectProviders;
    }

    /**
     * Builds speed providers limited by the license and ordered by SizeComparator instead of by
     * map order.
     */
    public static final ArrayList createSpeedProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LicenseReporter reporter = LicenseReporter.INSTANCE;
        EditorLicense license = LicenseReporter.getEditorLicense();

        Map filteredMap = speedEffects;
        LinkedHashMap filteredLinkedMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) filteredMap.entrySet()) {
            long longValue = ((Number) entry.getKey()).longValue();
            if (license.postProcessingEffects.contains(longValue)) {
                filteredLinkedMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Sorting happens after the license filter and before wrapping, so the providers come out
        // in comparator order.
        Collection values = CollectionsKt.sortedWith((Iterable) filteredLinkedMap.values(), new SizeComparator(11));

        ArrayList resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            VideoEffect videoEffect = (VideoEffect) element;
            // Speed effects get the generic EffectDrawableProvider, not the Fx or equalizer
            // provider types.
            resultList.add(new EffectDrawableProvider(context, videoEffect));
        }
        return resultList;
    }

    /**
     * Builds providers only for the five simpleTransitions entries and applies no license filter,
     * so whip and spin never appear here.
     */
    public static ArrayList createTransitionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Collection values = simpleTransitions.values();
        ArrayList resultList = new ArrayList(values.size());
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            VideoEffect videoEffect = (VideoEffect) element;
            // 500 divided by 1000.0f gives 0.5f, which every transition provider receives as its
            // float argument; the cast to float leaves the value unchanged.
            resultList.add(new TransitionEffectProviderImpl(context, (float) (500L / 1000.0f), videoEffect));
        }
        return resultList;
    }

    // Returns -1 when the class is not registered
    public static long getIdForClass(Class effectClassRef) {
        Iterator entryIterator = ((Iterable) allEffects.entrySet()).iterator();
        Map.Entry matchingEntry = null;
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            VideoEffect videoEffect = (VideoEffect) entry.getValue();
            // areEqual is null-tolerant, so a null effectClassRef simply matches nothing and the
            // method returns -1.
            if (Intrinsics.areEqual(videoEffect.clazz, effectClassRef)) {
                matchingEntry = entry;
                break;
            }
        }
        return matchingEntry != null ? ((Number) matchingEntry.getKey()).longValue() : -1L;
    }

    /**
     * Maps a class simple name, such as "GlitchDrawable", to its resource name, here "glitch". It
     * returns null when no registered class has that simple name.
     */
    public static final String getNameBySimpleName(String simpleName) {
        Map allEffectsMap = allEffects;

        Iterator entryIterator = ((Iterable) allEffectsMap.entrySet()).iterator();
        Map.Entry entry = null;

        while (entryIterator.hasNext()) {
            Map.Entry candidate = (Map.Entry) entryIterator.next();

            VideoEffect videoEffect = (VideoEffect) candidate.getValue();
            // Only the simple name is compared, so two registered classes sharing a simple name in
            // different packages would resolve to whichever entry the scan reaches first.
            String effectClassSimpleName = videoEffect.clazz.getSimpleName();
            if (Intrinsics.areEqual(effectClassSimpleName, simpleName)) {
                entry = candidate;
                break;
            }
        }

        // A miss leaves entry null, and the method falls through to return null instead of
        // throwing.
        if (entry != null) {
            VideoEffect videoEffect1 = (VideoEffect) entry.getValue();
            if (videoEffect1 != null) {
                String resourceIdentifier = videoEffect1.resourceIdentifier;
                return resourceIdentifier;
            }
        }

        return null;
    }
}
