/*
 * Turns a license token, a JSON object string, into an EditorLicense, or null when the token
 * grants no editor tier. Root-level keys give the client id, analytics switch, face limits, AR
 * address, platform list and optional validity window. Then one of three tiers is chosen in order,
 * a veSdk object, veSdk given as "*", or a veApi object, and that tier sets the feature flags and
 * effect ids. Malformed JSON or a missing required key raises JSONException rather than returning
 * null.
 */
package app.license;

import app.util2.CommonUtils;

import com.bumptech.glide.c_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.PrefixMatcher;

/**
 * Helper class is used to parse Editor license json into data-object
 */
public abstract class EditorLicenseParser {
    /**
     * Effect ids granted in full by the "*" tier; filled once in the static block.
     */
    public static final List allowedIds;

    public static final EditorLicense parse(String token) throws JSONException {
        Date endDate;
        Date startDate;
        int maxFaces;
        int i = 0;
        // Throws JSONException for text that is not a JSON object, and getString below throws when
        // client_id is absent.
        JSONObject root = new JSONObject(token);
        String clientId = root.getString("client_id");

        boolean collectAnalytics = root.optBoolean("stats", false);
        boolean supportsFaceAR = root.has("features");

        // Only a JSON integer counts: "max_faces": 4 gives 4, while a string such as "4" or a
        // missing key falls back to 1.
        Object maxFacesValue = root.opt("max_faces");
        Integer maxFacesInt = maxFacesValue instanceof Integer ? (Integer) maxFacesValue : null;
        if (maxFacesInt != null) {
            maxFaces = maxFacesInt.intValue();
        } else {
            maxFaces = 1;
        }

        Object arCloudUrlValue = root.opt("ar_cloud_url");
        String arCloudUrl = arCloudUrlValue instanceof String ? (String) arCloudUrlValue : null;

        boolean isPlatformSupported;
        // A missing platforms key allows every platform; a present one must be an array, and an
        // empty array yields false because the loop ends with found still false.
        if (root.has("platforms")) {
            JSONArray platforms = root.getJSONArray("platforms");
            int platformsCount = platforms.length();
            boolean found = false;
            while (true) {
                if (i >= platformsCount) {
                    isPlatformSupported = found;
                    break;
                }
                String platform = platforms.optString(i);

                // The first entry matching Android ends the scan; otherwise i advances until it
                // reaches platformsCount.
                boolean isAndroid = PrefixMatcher.equals(platform, "Android", true);
                if (isAndroid) {
                    isPlatformSupported = true;
                    break;
                }
                i++;
            }
        } else {
            isPlatformSupported = true;
        }

        TimeBombInfo timeBombInfo = null;
        JSONObject timeBombObj = root.optJSONObject("time_bomb");
        if (timeBombObj != null) {
            Calendar calendar = Calendar.getInstance();
            // clear zeroes the time fields so each date falls at midnight of its day, and one
            // calendar serves both dates because set overwrites year, month and day.
            calendar.clear();

            // JSON months are 1-based and Calendar months 0-based, so mon_begin 3 becomes index 2,
            // Calendar.MARCH; any missing key throws JSONException.
            calendar.set(
                    timeBombObj.getInt("year_begin"),
                    timeBombObj.getInt("mon_begin") - 1,
                    timeBombObj.getInt("day_begin"));
            startDate = calendar.getTime();

            calendar.set(
                    timeBombObj.getInt("year_end"),
                    timeBombObj.getInt("mon_end") - 1,
                    timeBombObj.getInt("day_end"));
            endDate = calendar.getTime();

            Intrinsics.checkNotNullExpressionValue(startDate, "startDate");
            Intrinsics.checkNotNullExpressionValue(endDate, "endDate");

            timeBombInfo = new TimeBombInfo(startDate, endDate);
        }

        boolean collectAnalyticsVeSdk;
        boolean supportsPip;
        boolean supportsFHD;
        boolean supportsBgSeparation;
        boolean supportsAudioBrowser;
        boolean supportsVeSdk;
        boolean supportsPlaybackApi;
        boolean supportsExportApi;
        boolean supportsClosedCaptions;
        boolean supportsAutoCut;
        boolean supportsMusicLibrary;
        // Starts as an empty list so that tiers listing no effect ids still end with an empty set.
        Object postProcessingEffects = EmptyList.INSTANCE;

        // Tier one, an explicit veSdk object: each feature flag comes from its own key and
        // defaults to false, while the three API flags are set true.
        JSONObject veSdkObj = c_2.R(root, "veSdk");
        if (veSdkObj != null) {
            collectAnalyticsVeSdk = veSdkObj.optBoolean("collectAnalytics", false);

            JSONArray ppEffectsObj = veSdkObj.optJSONArray("ppEffects");
            if (ppEffectsObj != null) {
                postProcessingEffects = new ArrayList();
                int length = ppEffectsObj.length();

                // Adding at index j keeps JSON order, since j always equals the list size; getLong
                // throws for an entry that cannot be read as a number.
                for (int j = 0; j < length; j++) {
                    ((List) postProcessingEffects).add(j, Long.valueOf(ppEffectsObj.getLong(j)));
                }
            }

            supportsPip = veSdkObj.optBoolean("supportsPiP", false);
            supportsFHD = veSdkObj.optBoolean("supportsFHD", false);
            supportsBgSeparation = veSdkObj.optBoolean("supportsBgSeparation", false);
            supportsAudioBrowser = veSdkObj.optBoolean("supportsAudioBrowser", false);
            // These three keys are spelled support..., without the s used in the field names and
            // in the keys above.
            supportsClosedCaptions = veSdkObj.optBoolean("supportClosedCaptions", false);
            supportsAutoCut = veSdkObj.optBoolean("supportAutoCut", false);
            supportsMusicLibrary = veSdkObj.optBoolean("supportMusicLibrary", false);
            supportsVeSdk = true;
            supportsPlaybackApi = true;
            supportsExportApi = true;
        } else if (Intrinsics.areEqual(root.optString("veSdk"), "*")) {
            postProcessingEffects = allowedIds;
            collectAnalyticsVeSdk = true;
            supportsPip = true;
            supportsFHD = true;
            supportsBgSeparation = true;
            supportsAudioBrowser = true;
            supportsVeSdk = true;
            supportsPlaybackApi = true;
            supportsExportApi = true;
            supportsClosedCaptions = false;
            supportsAutoCut = false;
            supportsMusicLibrary = false;
        } else {

            // Tier three, a veApi object: only FHD, playback, export and effect ids can be
            // granted, and the VE SDK features stay off.
            JSONObject veApiObj = c_2.R(root, "veApi");
            if (veApiObj != null) {

                JSONObject playbackApiObj = c_2.R(veApiObj, "playbackApi");
                boolean isPlaybackApiEnabled = false;
                if (playbackApiObj != null) {
                    // getBoolean throws when playbackApi exists without an isEnabled boolean,
                    // unlike the optBoolean reads elsewhere; exportApi below follows the same
                    // rule.
                    isPlaybackApiEnabled = playbackApiObj.getBoolean("isEnabled");
                }

                JSONObject exportApiObj = c_2.R(veApiObj, "exportApi");
                boolean isExportApiEnabled = false;
                if (exportApiObj != null) {
                    isExportApiEnabled = exportApiObj.getBoolean("isEnabled");
                }

                boolean hasFHD = veApiObj.optBoolean("supportsFHD", false);

                JSONArray ppEffectsObj = veApiObj.optJSONArray("ppEffects");
                if (ppEffectsObj != null) {
                    postProcessingEffects = new ArrayList();
                    int length = ppEffectsObj.length();

                    for (int j = 0; j < length; j++) {
                        ((List) postProcessingEffects).add(j, Long.valueOf(ppEffectsObj.getLong(j)));
                    }
                }

                collectAnalyticsVeSdk = false;
                supportsPip = false;
                supportsFHD = hasFHD;
                supportsBgSeparation = false;
                supportsAudioBrowser = false;
                supportsVeSdk = false;
                supportsPlaybackApi = isPlaybackApiEnabled;
                supportsExportApi = isExportApiEnabled;
                supportsClosedCaptions = false;
                supportsAutoCut = false;
                supportsMusicLibrary = false;
            } else {
                // No tier present: returns null rather than throwing, so callers must check for
                // null.
                return null;
            }
        }

        // Analytics needs both switches: stats true under a veApi tier still gives false, since
        // that tier sets its own flag false.
        boolean isAnalyticsEnabled = collectAnalytics && collectAnalyticsVeSdk;
        // Converting to a set drops duplicate ids, so [101, 101, 102] becomes {101, 102}.
        Set set = CollectionsKt.toSet((Iterable) postProcessingEffects);

        Intrinsics.checkNotNullExpressionValue(clientId, "clientId");

        return new EditorLicense(
                clientId,
                isAnalyticsEnabled,
                timeBombInfo,
                supportsFaceAR,
                maxFaces,
                set,
                arCloudUrl,
                supportsPip,
                isPlatformSupported,
                supportsFHD,
                supportsBgSeparation,
                supportsAudioBrowser,
                supportsVeSdk,
                supportsPlaybackApi,
                supportsExportApi,
                supportsClosedCaptions,
                supportsAutoCut,
                supportsMusicLibrary);
    }

    static {
        // Fixed id list used as the full effect grant of the "*" tier.
        Long[] ids = new Long[]{
                101L, 102L, 103L, 104L, 105L, 106L, 107L, 108L,
                109L, 110L, 111L, 112L, 113L, 114L, 115L,
                116L, 117L, 120L, 121L, 122L, 123L, 124L, 125L,
                126L, 127L, 201L, 202L, 301L, 302L, 303L,
                304L, 305L, 306L, 307L
        };
        allowedIds = CommonUtils.listOf(ids);
    }
}
