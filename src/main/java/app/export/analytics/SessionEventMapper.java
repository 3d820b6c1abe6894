/*
 * Extends the export mapping with a camera_effects entry read from the editor session, and maps
 * editor-open events to their entry point. Any other event gives an empty map.
 */
package app.export.analytics;

import app.analytics.external.AnalyticsEvent;

import app.editor3.EditorSessionHolder;

import app.effects.frame.ScreenMode;

import media.AspectParams;

import Nh.G_2;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import lg.u_2;
import kotlin.collections.MapsKt;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SessionEventMapper extends ExportEventMapper {

    public final EditorSessionHolder sessionSerializer;

    public SessionEventMapper(EditorSessionHolder sessionSerializer, AspectParams aspectsProvider) {
        super(aspectsProvider);
        this.sessionSerializer = sessionSerializer;
    }

    @Override
    public final Map toMap(AnalyticsEvent event) {
        // Computed for every event, but only an ExportFinishedEvent yields a non-empty base map,
        // so it is used only in that branch.
        Map sessionMap = super.toMap(event);
        Map result;

        if (event instanceof ExportFinishedEvent) {
            Set session = u_2.m2((Iterable) coroutines.MathUtils.readValues(sessionSerializer));
            Map mutableMapOf = G_2.v0(new Pair("camera_effects", session));
            // sessionMap entries are put over camera_effects, so a shared key keeps the base
            // value.
            result = MapsKt.plus(mutableMapOf, sessionMap);
        } else if (event instanceof VideoEditorOpenedEvent) {
            ScreenMode entryPoint = ((VideoEditorOpenedEvent) event).entryPoint;
            // Locale.ROOT keeps the lowercasing independent of the device language; a constant
            // named ABC_DEF becomes abc_def.
            String entryPointLowerCase = entryPoint.name().toLowerCase(Locale.ROOT);
            Map mutableMapOf2 = G_2.v0(new Pair("entry_point", entryPointLowerCase));
            result = MapsKt.plus(mutableMapOf2, com.bumptech.glide.d_2.n());
        } else {
            result = MapsKt.emptyMap();
        }
        return result;
    }

}
