/*
 * Immutable record of every license property the video editor checks: client id, analytics
 * permission, an optional validity window, face limits, allowed post-processing effect ids, an
 * optional AR cloud address and one flag per feature. EditorLicenseParser builds it from the
 * license JSON, and LicenseReporter holds the current instance and reads collectAnalytics before
 * sending events. equals and hashCode both cover all eighteen fields, but hashCode accepts null
 * only for timeBombInfo and arCloudUrl.
 */
package app.license;


import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * Class-holder is used to save all Video Editor license properties
 */
public final class EditorLicense {
    /**
     * Must be non-null because hashCode dereferences it directly; the parser reads it with
     * getString, which throws when the key is missing.
     */
    public final String clientId;
    /**
     * As built by the parser, true only when the root stats flag and the chosen license tier both
     * allow analytics; LicenseReporter.sendEvent drops every event while it is false.
     */
    public final boolean collectAnalytics;
    /**
     * Null when the license JSON has no time_bomb object.
     */
    public final TimeBombInfo timeBombInfo;
    /**
     * The parser sets this from the mere presence of a features key, whatever its value.
     */
    public final boolean supportsFaceAR;
    /**
     * The parser uses 1 when max_faces is absent or not a JSON integer.
     */
    public final int maxFaces;
    /**
     * Raw Set that the parser fills with Long effect ids, duplicates removed; the parser always
     * passes a set, empty when no ids are listed, and hashCode relies on it being non-null.
     */
    public final Set postProcessingEffects;
    /**
     * Null unless ar_cloud_url is a JSON string.
     */
    public final String arCloudUrl;
    public final boolean supportsPip;
    /**
     * True when the license names no platforms or lists Android among them.
     */
    public final boolean isPlatformSupported;
    public final boolean supportsFHD;
    public final boolean supportsBgSeparation;
    public final boolean supportsAudioBrowser;
    /**
     * These three flags show which tier was found: a veSdk object or veSdk "*" sets all three,
     * while a veApi object sets only the playback and export flags it enables.
     */
    public final boolean supportsVeSdk;
    public final boolean supportsPlaybackApi;
    public final boolean supportsExportApi;
    /**
     * Closed captions, auto cut and music library can only be true from an explicit veSdk object;
     * the "*" and veApi tiers set them false.
     */
    public final boolean supportsClosedCaptions;
    public final boolean supportsAutoCut;
    public final boolean supportsMusicLibrary;

    public EditorLicense(String clientId,
                         boolean collectAnalytics,
                         TimeBombInfo timeBombInfo,
                         boolean supportsFaceAR,
                         int maxFaces,
                         Set postProcessingEffects,
                         String arCloudUrl,
                         boolean supportsPip,
                         boolean isPlatformSupported,
                         boolean supportsFHD,
                         boolean supportsBgSeparation,
                         boolean supportsAudioBrowser,
                         boolean supportsVeSdk,
                         boolean supportsPlaybackApi,
                         boolean supportsExportApi,
                         boolean supportsClosedCaptions,
                         boolean supportsAutoCut,
                         boolean supportsMusicLibrary) {
        this.clientId = clientId;
        this.collectAnalytics = collectAnalytics;
        this.timeBombInfo = timeBombInfo;
        this.supportsFaceAR = supportsFaceAR;
        this.maxFaces = maxFaces;
        this.postProcessingEffects = postProcessingEffects;
        this.arCloudUrl = arCloudUrl;
        this.supportsPip = supportsPip;
        this.isPlatformSupported = isPlatformSupported;
        this.supportsFHD = supportsFHD;
        this.supportsBgSeparation = supportsBgSeparation;
        this.supportsAudioBrowser = supportsAudioBrowser;
        this.supportsVeSdk = supportsVeSdk;
        this.supportsPlaybackApi = supportsPlaybackApi;
        this.supportsExportApi = supportsExportApi;
        this.supportsClosedCaptions = supportsClosedCaptions;
        this.supportsAutoCut = supportsAutoCut;
        this.supportsMusicLibrary = supportsMusicLibrary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorLicense)) {
            return false;
        }
        EditorLicense license = (EditorLicense) other;
        // Fields are checked in declaration order and the first mismatch returns false; areEqual
        // also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.clientId, license.clientId)) {
            return false;
        }
        if (this.collectAnalytics != license.collectAnalytics) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeBombInfo, license.timeBombInfo)) {
            return false;
        }
        if (this.supportsFaceAR != license.supportsFaceAR) {
            return false;
        }
        if (this.maxFaces != license.maxFaces) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postProcessingEffects, license.postProcessingEffects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arCloudUrl, license.arCloudUrl)) {
            return false;
        }
        if (this.supportsPip != license.supportsPip) {
            return false;
        }
        if (this.isPlatformSupported != license.isPlatformSupported) {
            return false;
        }
        if (this.supportsFHD != license.supportsFHD) {
            return false;
        }
        if (this.supportsBgSeparation != license.supportsBgSeparation) {
            return false;
        }
        if (this.supportsAudioBrowser != license.supportsAudioBrowser) {
            return false;
        }
        if (this.supportsVeSdk != license.supportsVeSdk) {
            return false;
        }
        if (this.supportsPlaybackApi != license.supportsPlaybackApi) {
            return false;
        }
        if (this.supportsExportApi != license.supportsExportApi) {
            return false;
        }
        if (this.supportsClosedCaptions != license.supportsClosedCaptions) {
            return false;
        }
        if (this.supportsAutoCut != license.supportsAutoCut) {
            return false;
        }
        if (this.supportsMusicLibrary != license.supportsMusicLibrary) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: each step adds the next field's hash, with booleans as 1 or 0 and
        // nulls as 0, then multiplies by 31, and int overflow wraps around. Two licenses differing
        // only in supportsMusicLibrary hash exactly 1 apart, and only in supportsAutoCut, 31
        // apart.
        int hash = this.clientId.hashCode() * 31;
        int analyticsHash = this.collectAnalytics ? 1 : 0;
        int result = (hash + analyticsHash) * 31;
        TimeBombInfo timeBombInfo = this.timeBombInfo;
        int result2 = (result + (timeBombInfo == null ? 0 : timeBombInfo.hashCode())) * 31;

        int faceHash = this.supportsFaceAR ? 1 : 0;
        int temp2 = (result2 + faceHash) * 31;
        int hash2 = (Integer.hashCode(this.maxFaces) + temp2) * 31;
        int temp3 = (hash2 + this.postProcessingEffects.hashCode()) * 31;
        String arCloudUrl = this.arCloudUrl;
        int temp4 = (temp3 + (arCloudUrl != null ? arCloudUrl.hashCode() : 0)) * 31;

        int pipHash = this.supportsPip ? 1 : 0;
        int temp5 = (temp4 + pipHash) * 31;
        int supportedHash = this.isPlatformSupported ? 1 : 0;
        int temp6 = (temp5 + supportedHash) * 31;
        int fhdHash = this.supportsFHD ? 1 : 0;
        int temp7 = (temp6 + fhdHash) * 31;
        int bgHash = this.supportsBgSeparation ? 1 : 0;
        int temp8 = (temp7 + bgHash) * 31;
        int browserHash = this.supportsAudioBrowser ? 1 : 0;
        int temp9 = (temp8 + browserHash) * 31;
        int vesdkHash = this.supportsVeSdk ? 1 : 0;
        int temp10 = (temp9 + vesdkHash) * 31;
        int playbackHash = this.supportsPlaybackApi ? 1 : 0;
        int temp11 = (temp10 + playbackHash) * 31;
        int exportHash = this.supportsExportApi ? 1 : 0;
        int temp12 = (temp11 + exportHash) * 31;
        int closedCaptionsHash = this.supportsClosedCaptions ? 1 : 0;
        int temp13 = (temp12 + closedCaptionsHash) * 31;
        int autoCutHash = this.supportsAutoCut ? 1 : 0;
        int temp14 = (temp13 + autoCutHash) * 31;
        int musicLibraryHash = this.supportsMusicLibrary ? 1 : 0;

        return temp14 + musicLibraryHash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; a null timeBombInfo or arCloudUrl appears as
        // the text null.
        StringBuilder sb = new StringBuilder("EditorLicense(clientId=");
        sb.append(this.clientId);
        sb.append(", collectAnalytics=");
        sb.append(this.collectAnalytics);
        sb.append(", timeBombInfo=");
        sb.append(this.timeBombInfo);
        sb.append(", supportsFaceAR=");
        sb.append(this.supportsFaceAR);
        sb.append(", maxFaces=");
        sb.append(this.maxFaces);
        sb.append(", postProcessingEffects=");
        sb.append(this.postProcessingEffects);
        sb.append(", arCloudUrl=");
        sb.append(this.arCloudUrl);
        sb.append(", supportsPip=");
        sb.append(this.supportsPip);
        sb.append(", isPlatformSupported=");
        sb.append(this.isPlatformSupported);
        sb.append(", supportsFHD=");
        sb.append(this.supportsFHD);
        sb.append(", supportsBgSeparation=");
        sb.append(this.supportsBgSeparation);
        sb.append(", supportsAudioBrowser=");
        sb.append(this.supportsAudioBrowser);
        sb.append(", supportsVeSdk=");
        sb.append(this.supportsVeSdk);
        sb.append(", supportsPlaybackApi=");
        sb.append(this.supportsPlaybackApi);
        sb.append(", supportsExportApi=");
        sb.append(this.supportsExportApi);
        sb.append(", supportsClosedCaptions=");
        sb.append(this.supportsClosedCaptions);
        sb.append(", supportsAutoCut=");
        sb.append(this.supportsAutoCut);
        sb.append(", supportsMusicLibrary=");
        return sb.append(this.supportsMusicLibrary).append(')').toString();
    }
}
