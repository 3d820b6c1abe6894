/*
 * Bundles many unrelated callback implementations into one final class, where an integer selector
 * fixed in the constructor picks the branch each switching method runs. The largest method,
 * fromBundle, rebuilds media objects (playlist items, DRM settings, local configs, metadata,
 * ratings, track groups, text cues, chapter lists, range specs) from Android Bundles. It reads
 * each key with a fallback and hands nested bundles to other CREATOR objects. createComponent
 * returns registrar-provided components, or a provider backed by a lazily created shared cache.
 * The remaining methods are small: sRGB encoding, codec ranking by name, report collection,
 * logging and fixed answers. Each instance holds only the final selector; the one shared state it
 * touches is the static ComponentCache singleton.
 */
package delegate;

import analytics.AudioFrameProcessor;
import analytics.PlaybackListener;

import callbacks.SourceCallback;

import captions.CaptionsProcessor;

import codec.FrameProcessor2;
import codec.ThumbResult;
import codec.VideoCreationViewModel;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;
import collect.ImmutableList;
import collect.ImmutableListIterator;
import collect.ImmutableMap;
import collect.RegularImmutableList;
import collect.RegularImmutableMap;

import color.ColorComponent;

import components.ComponentCache;
import components.ComponentMarker;
import components.ComponentProvider;

import container.DependencyContainer;

import di.ComponentFactory;
import di.ComponentHolder;
import di.DependencyFactory;

import effects.BaseEffect;

import events.CancelClickListener;
import events.DecodeResult;
import events.SourceRequest;
import events.ThreadPriority;

import lifecycle.LifecycleAction;

import app.session.ui.StringBuilderUtils;

import recording.RecordingJob;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import preview.PreviewImageListener;

import com.app.ellatro.features.onboarding.presentation.register.fragments.SignUpOptionsFragment;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.recaptcha.s4_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import media.AdsConfig;
import media.Bundleable;
import media.ClipProperties;
import media.ClipSpec;
import media.DrmConfig;
import media.DrmConfigBuilder;
import androidx.media3.common.FlagSet;
import media.HeartRating;
import media.LiveConfig;
import media.LocalConfig;
import media.MediaMetadata;
import media.MediaMetadataBuilder;
import media.PercentageRating;
import media.PlaylistItem;
import media.Rating;
import media.RequestInfo;
import media.SessionStateCallback;
import media.StarRating;
import media.SubtitleSettings;
import media.ThumbRating;
import media.TrackGroupInfo;
import media.TrackSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import player.AudioSamplesSink;
import player.CaptionsLoader;
import player.CoinBalance;
import app.coins.PlayerConstants;

import render.EffectRenderer;
import render.SrgbLookup;

import report.ReportCollectBlock;
import report.ReportCollector;
import report.ReportData;

import screens.ScreenConfig;
import screens.ScreenItem;

import toolbar.MenuConfig;
import toolbar.ToolbarItem;

import text.TextCue;

import tracks.ChapterList;

import logging.ColorResources;

import search.SearchListener;
import results.ResultListener;
import progress.ProgressListener;

import selection.RangeSpec;

/**
 * Shared implementation of several callback interfaces; {@code _plat} selects which behaviour each method runs.
 */
public final class ClearRequest implements CancelClickListener, EffectRenderer, CaptionsProcessor, RecordingJob, SessionStateCallback, CaptionsLoader, AudioSamplesSink, VideoCreationViewModel, BaseEffect, ReportCollectBlock, SearchListener, ResultListener, ComponentFactory, ProgressListener {

    /**
     * Behaviour selector fixed at construction. Its numbering is per method, e.g. createComponent
     * uses 0 to 8 and saveState only 25, and any value outside a method's cases takes that
     * method's default branch.
     */
    public final int _plat;

    /**
     * Stores the selector, so one instance runs the matching branch in every switching method;
     * e.g. 8 gives FirebaseInstallationsRegistrar in createComponent and a PlaylistItem in
     * fromBundle.
     */
    public ClearRequest(int _plat) {
        this._plat = _plat;
    }

    @Override
    public DecodeResult buildRequest(SourceRequest request) {
        // Always passes the default thread priority; the selector plays no part here.
        return d_2.g(request, ThreadPriority.DEFAULT);
    }

    @Override
    public Object createComponent(DependencyContainer container) {
        // Cases 0 to 8 each return a component from the registrar classes; any other selector,
        // such as 9, falls to the default branch, which builds a ComponentProvider.
        switch (this._plat) {
            case 8:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return TransportRegistrar.a(container);
            case 6:
                return TransportRegistrar.b(container);
            case 5:
                return TransportRegistrar.c(container);
            case 4:
                return DatabaseRegistrar.a(container);
            case 3:
                ComponentHolder componentHolder = ExecutorsRegistrar.a;
                return PreviewImageListener.INSTANCE;
            case 2:
                // The cast throws ClassCastException at runtime if get() yields something other
                // than a ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                // Gathers every registered ComponentMarker from the container, so the provider
                // receives the whole set rather than one entry.
                Set markers = container.getAll(DependencyFactory.forClass(ComponentMarker.class));
                ComponentCache cache = ComponentCache.instance;
                if (cache == null) {
                    // Lazily created singleton, double-checked under the class lock
                    synchronized (ComponentCache.class) {
                        cache = ComponentCache.instance;
                        if (cache == null) {
                            cache = new ComponentCache(0);
                            ComponentCache.instance = cache;
                        }
                    }
                }
                // Each call returns a new provider, but all providers share the one cache
                // instance.
                return new ComponentProvider(markers, cache);
        }
    }

    @Override
    public void accept(Object obj) {
        ((LifecycleAction) obj).execute();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Starts true and is cleared only in the text-cue branch when no window color is stored;
        // the range-spec branch always sees it still true, because it is local to each call.
        boolean flag = true;
        // Unlisted selectors, for example 12 or 14, fall through to the range-spec default branch
        // at the end.
        switch (this._plat) {
            case 8: {
                // getString with a default returns that default both for a missing key and for a
                // stored null.
                String id = bundle.getString(PlaylistItem.KEY_ID, "");
                Objects.requireNonNull(id);
                // Each nested section is optional: absent live, metadata, clip and request bundles
                // become their UNSET or EMPTY constants, while an absent local config stays null.
                Bundle liveBundle = bundle.getBundle(PlaylistItem.KEY_LIVE_CONFIG);
                LiveConfig liveConfig = liveBundle == null ? LiveConfig.UNSET : (LiveConfig) LiveConfig.CREATOR.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(PlaylistItem.KEY_METADATA);
                MediaMetadata metadata = metadataBundle == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadataBundle);
                Bundle clipBundle = bundle.getBundle(PlaylistItem.KEY_CLIP);
                ClipProperties clip = clipBundle == null ? ClipProperties.UNSET : (ClipProperties) ClipSpec.CREATOR.fromBundle(clipBundle);
                Bundle requestBundle = bundle.getBundle(PlaylistItem.KEY_REQUEST);
                RequestInfo request = requestBundle == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.CREATOR.fromBundle(requestBundle);
                Bundle localBundle = bundle.getBundle(PlaylistItem.KEY_LOCAL_CONFIG);
                LocalConfig localConfig = localBundle != null ? (LocalConfig) LocalConfig.CREATOR.fromBundle(localBundle) : null;
                return new PlaylistItem(id, clip, localConfig, liveConfig, metadata, request);
            }
            case 9: {
                // The DRM scheme is required: a missing key throws NullPointerException, and a
                // malformed string makes UUID.fromString throw IllegalArgumentException.
                String schemeText = bundle.getString(DrmConfig.KEY_SCHEME);
                Objects.requireNonNull(schemeText);
                UUID scheme = UUID.fromString(schemeText);
                Uri licenseUri = (Uri) bundle.getParcelable(DrmConfig.KEY_LICENSE_URI);
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(DrmConfig.KEY_HEADERS);
                // A missing headers bundle is replaced by Bundle.EMPTY, so the identity check
                // below can choose the shared empty map without iterating.
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                RegularImmutableMap emptyMap = RegularImmutableMap.EMPTY;
                ImmutableMap headers;
                if (headersBundle == emptyBundle) {
                    headers = emptyMap;
                } else {
                    HashMap map = new HashMap<>();
                    if (headersBundle != emptyBundle) {
                        // Only String values are copied; keys whose getString result is null are
                        // dropped, e.g. a bundle holding a = "x" and b = 5 yields just {a=x}.
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            if (value != null) {
                                map.put(key, value);
                            }
                        }
                    }
                    headers = ImmutableMap.copyOf(map);
                }
                boolean multiSession = bundle.getBoolean(DrmConfig.KEY_MULTI_SESSION, false);
                boolean playClearContent = bundle.getBoolean(DrmConfig.KEY_PLAY_CLEAR_CONTENT, false);
                boolean forceDefaultLicenseUri = bundle.getBoolean(DrmConfig.KEY_FORCE_DEFAULT_LICENSE_URI, false);
                ArrayList emptyList = new ArrayList<>();
                // An absent track-type list becomes an empty immutable list, never null.
                ArrayList<Integer> trackTypes = bundle.getIntegerArrayList(DrmConfig.KEY_SESSION_TRACK_TYPES);
                ImmutableList sessionTrackTypes = ImmutableList.copyOf(trackTypes != null ? trackTypes : emptyList);
                byte[] keySetId = bundle.getByteArray(DrmConfig.KEY_KEY_SET_ID);
                DrmConfigBuilder builder = new DrmConfigBuilder();
                builder.scheme = scheme;
                // Defaults are assigned first and then overwritten by the parsed values below, so
                // the later assignments are the ones that take effect.
                builder.headers = emptyMap;
                builder.sessionTrackTypes = RegularImmutableList.EMPTY;
                builder.licenseUri = licenseUri;
                builder.headers = ImmutableMap.copyOf(headers);
                builder.multiSession = multiSession;
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                builder.playClearContent = playClearContent;
                builder.sessionTrackTypes = ImmutableList.copyOf(sessionTrackTypes);
                // Copies the key set id so the built config does not share the array held by the
                // bundle; absent stays null.
                builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new DrmConfig(builder);
            }
            case 10: {
                Bundle drmBundle = bundle.getBundle(LocalConfig.KEY_DRM);
                // An absent DRM or ads bundle leaves that part null rather than using a
                // placeholder.
                DrmConfig drm = drmBundle == null ? null : (DrmConfig) DrmConfig.CREATOR.fromBundle(drmBundle);
                Bundle adsBundle = bundle.getBundle(LocalConfig.KEY_ADS);
                AdsConfig ads = adsBundle != null ? (AdsConfig) AdsConfig.CREATOR.fromBundle(adsBundle) : null;
                ArrayList streamKeyBundles = bundle.getParcelableArrayList(LocalConfig.KEY_STREAM_KEYS);
                RegularImmutableList streamKeys;
                // Absent lists become the shared empty list; present ones are converted element by
                // element through ColorResources.fromBundleList with the matching parser or
                // creator.
                if (streamKeyBundles == null) {
                    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    streamKeys = RegularImmutableList.EMPTY;
                } else {
                    streamKeys = ColorResources.fromBundleList(new BundleParser(10), streamKeyBundles);
                }
                ArrayList subtitleBundles = bundle.getParcelableArrayList(LocalConfig.KEY_SUBTITLES);
                RegularImmutableList subtitles;
                if (subtitleBundles == null) {
                    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    subtitles = RegularImmutableList.EMPTY;
                } else {
                    subtitles = ColorResources.fromBundleList(SubtitleSettings.CREATOR, subtitleBundles);
                }
                // The URI is mandatory and throws NullPointerException when absent; mime type and
                // custom cache key may be null.
                return new LocalConfig(Objects.requireNonNull((Uri) bundle.getParcelable(LocalConfig.KEY_URI)), bundle.getString(LocalConfig.KEY_MIME_TYPE),
                        drm, ads, streamKeys, bundle.getString(LocalConfig.KEY_CUSTOM_CACHE_KEY), subtitles, null);
            }
            case 11: {
                // Char-sequence fields are copied as stored and stay null when absent; the numeric
                // and boolean fields further down are set only when their key exists, otherwise
                // the builder keeps its own value.
                MediaMetadataBuilder builder = new MediaMetadataBuilder();
                builder.title = bundle.getCharSequence(MediaMetadata.KEY_TITLE);
                builder.artist = bundle.getCharSequence(MediaMetadata.KEY_ARTIST);
                builder.albumTitle = bundle.getCharSequence(MediaMetadata.KEY_ALBUM_TITLE);
                builder.albumArtist = bundle.getCharSequence(MediaMetadata.KEY_ALBUM_ARTIST);
                builder.displayTitle = bundle.getCharSequence(MediaMetadata.KEY_DISPLAY_TITLE);
                builder.subtitle = bundle.getCharSequence(MediaMetadata.KEY_SUBTITLE);
                builder.description = bundle.getCharSequence(MediaMetadata.KEY_DESCRIPTION);
                byte[] artworkData = bundle.getByteArray(MediaMetadata.KEY_ARTWORK_DATA);
                String artworkDataTypeKey = MediaMetadata.KEY_ARTWORK_DATA_TYPE;
                // containsKey tells an absent type (null) apart from a stored 0, which getInt
                // alone would return for both.
                Integer artworkDataType = bundle.containsKey(artworkDataTypeKey) ? Integer.valueOf(bundle.getInt(artworkDataTypeKey)) : null;
                // Artwork bytes are cloned, so later changes to the bundle's array do not reach
                // the built metadata.
                builder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
                builder.artworkDataType = artworkDataType;
                builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.KEY_ARTWORK_URI);
                builder.writer = bundle.getCharSequence(MediaMetadata.KEY_WRITER);
                builder.composer = bundle.getCharSequence(MediaMetadata.KEY_COMPOSER);
                builder.conductor = bundle.getCharSequence(MediaMetadata.KEY_CONDUCTOR);
                builder.genre = bundle.getCharSequence(MediaMetadata.KEY_GENRE);
                builder.compilation = bundle.getCharSequence(MediaMetadata.KEY_COMPILATION);
                builder.station = bundle.getCharSequence(MediaMetadata.KEY_STATION);
                builder.extras = bundle.getBundle(MediaMetadata.KEY_EXTRAS);
                String userRatingKey = MediaMetadata.KEY_USER_RATING;
                // A rating is parsed only when its key is present and holds a bundle; otherwise
                // the builder field is left untouched.
                if (bundle.containsKey(userRatingKey)) {
                    Bundle ratingBundle = bundle.getBundle(userRatingKey);
                    if (ratingBundle != null) {
                        builder.userRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                String overallRatingKey = MediaMetadata.KEY_OVERALL_RATING;
                if (bundle.containsKey(overallRatingKey)) {
                    Bundle ratingBundle = bundle.getBundle(overallRatingKey);
                    if (ratingBundle != null) {
                        builder.overallRating = (Rating) Rating.CREATOR.fromBundle(ratingBundle);
                    }
                }
                String trackNumberKey = MediaMetadata.KEY_TRACK_NUMBER;
                if (bundle.containsKey(trackNumberKey)) {
                    builder.trackNumber = bundle.getInt(trackNumberKey);
                }
                String totalTrackCountKey = MediaMetadata.KEY_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(totalTrackCountKey)) {
                    builder.totalTrackCount = bundle.getInt(totalTrackCountKey);
                }
                String folderTypeKey = MediaMetadata.KEY_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    builder.folderType = bundle.getInt(folderTypeKey);
                }
                String isBrowsableKey = MediaMetadata.KEY_IS_BROWSABLE;
                if (bundle.containsKey(isBrowsableKey)) {
                    builder.isBrowsable = bundle.getBoolean(isBrowsableKey);
                }
                String isPlayableKey = MediaMetadata.KEY_IS_PLAYABLE;
                if (bundle.containsKey(isPlayableKey)) {
                    builder.isPlayable = bundle.getBoolean(isPlayableKey);
                }
                String recordingYearKey = MediaMetadata.KEY_RECORDING_YEAR;
                if (bundle.containsKey(recordingYearKey)) {
                    builder.recordingYear = bundle.getInt(recordingYearKey);
                }
                String recordingMonthKey = MediaMetadata.KEY_RECORDING_MONTH;
                if (bundle.containsKey(recordingMonthKey)) {
                    builder.recordingMonth = bundle.getInt(recordingMonthKey);
                }
                String recordingDayKey = MediaMetadata.KEY_RECORDING_DAY;
                if (bundle.containsKey(recordingDayKey)) {
                    builder.recordingDay = bundle.getInt(recordingDayKey);
                }
                String releaseYearKey = MediaMetadata.KEY_RELEASE_YEAR;
                if (bundle.containsKey(releaseYearKey)) {
                    builder.releaseYear = bundle.getInt(releaseYearKey);
                }
                String releaseMonthKey = MediaMetadata.KEY_RELEASE_MONTH;
                if (bundle.containsKey(releaseMonthKey)) {
                    builder.releaseMonth = bundle.getInt(releaseMonthKey);
                }
                String releaseDayKey = MediaMetadata.KEY_RELEASE_DAY;
                if (bundle.containsKey(releaseDayKey)) {
                    builder.releaseDay = bundle.getInt(releaseDayKey);
                }
                String discNumberKey = MediaMetadata.KEY_DISC_NUMBER;
                if (bundle.containsKey(discNumberKey)) {
                    builder.discNumber = bundle.getInt(discNumberKey);
                }
                String totalDiscCountKey = MediaMetadata.KEY_TOTAL_DISC_COUNT;
                if (bundle.containsKey(totalDiscCountKey)) {
                    builder.totalDiscCount = bundle.getInt(totalDiscCountKey);
                }
                String mediaTypeKey = MediaMetadata.KEY_MEDIA_TYPE;
                if (bundle.containsKey(mediaTypeKey)) {
                    builder.mediaType = bundle.getInt(mediaTypeKey);
                }
                return new MediaMetadata(builder);
            }
            case 13: {
                // A missing type reads as -1. Type 0 is parsed as a percentage rating, 1 heart, 2
                // star and 3 thumb; any other value, e.g. -1 or 4, throws
                // IllegalArgumentException. The same bundle, not a nested one, is handed to the
                // chosen creator.
                int ratingType = bundle.getInt(Rating.KEY_TYPE, -1);
                Rating rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(s4_2.i("Unknown RatingType: ", ratingType));
                            }
                            rating = (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                        } else {
                            rating = (Rating) StarRating.CREATOR.fromBundle(bundle);
                        }
                    } else {
                        rating = (Rating) HeartRating.CREATOR.fromBundle(bundle);
                    }
                } else {
                    rating = (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                }
                return rating;
            }
            case 15: {
                ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroupInfo.KEY_FORMATS);
                RegularImmutableList formats;
                // Formats are optional; with none, the group is built from a zero-length array.
                if (formatBundles == null) {
                    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    formats = RegularImmutableList.EMPTY;
                } else {
                    formats = ColorResources.fromBundleList(TrackSpec.CREATOR, formatBundles);
                }
                String id = bundle.getString(TrackGroupInfo.KEY_ID, "");
                // toArray with a zero-length array allocates one of the right size, e.g. three
                // format bundles give a TrackSpec[3].
                return new TrackGroupInfo(id, (TrackSpec[]) formats.toArray(new TrackSpec[0]));
            }
            case 17: {
                // The ternaries keep null as null, so text, both alignments and the bitmap are
                // each optional.
                CharSequence charSequence = bundle.getCharSequence(TextCue.KEY_TEXT);
                CharSequence text = charSequence != null ? charSequence : null;
                Layout.Alignment serializable = (Layout.Alignment) bundle.getSerializable(TextCue.KEY_TEXT_ALIGNMENT);
                Layout.Alignment textAlignment = serializable != null ? serializable : null;
                Layout.Alignment serializable1 = (Layout.Alignment) bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT);
                Layout.Alignment multiRowAlignment = serializable1 != null ? serializable1 : null;
                Bitmap parcelable = (Bitmap) bundle.getParcelable(TextCue.KEY_BITMAP);
                Bitmap bitmap = parcelable != null ? parcelable : null;
                String lineKey = TextCue.KEY_LINE;
                float line;
                int lineType;
                // Line and line type count only as a pair: if either key is missing, both take the
                // fallbacks -3.4028235E38F (negative Float.MAX_VALUE) and Integer.MIN_VALUE. So a
                // stored line of 0.5 without a type is discarded.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = TextCue.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        line = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                    } else {
                        line = -3.4028235E38F;
                        lineType = Integer.MIN_VALUE;
                    }
                } else {
                    line = -3.4028235E38F;
                    lineType = Integer.MIN_VALUE;
                }
                String lineAnchorKey = TextCue.KEY_LINE_ANCHOR;
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                String positionKey = TextCue.KEY_POSITION;
                // Single optional values use the same fallbacks: negative Float.MAX_VALUE for
                // floats and Integer.MIN_VALUE for ints.
                float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38F;
                String positionAnchorKey = TextCue.KEY_POSITION_ANCHOR;
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                String textSizeKey = TextCue.KEY_TEXT_SIZE;
                float textSize;
                int textSizeType;
                // Text size and its type follow the same pair rule as line and line type.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = TextCue.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        textSize = bundle.getFloat(textSizeKey);
                        textSizeType = bundle.getInt(textSizeTypeKey);
                    } else {
                        textSize = -3.4028235E38F;
                        textSizeType = Integer.MIN_VALUE;
                    }
                } else {
                    textSize = -3.4028235E38F;
                    textSizeType = Integer.MIN_VALUE;
                }
                String sizeKey = TextCue.KEY_SIZE;
                float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38F;
                String bitmapHeightKey = TextCue.KEY_BITMAP_HEIGHT;
                float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38F;
                String windowColorKey = TextCue.KEY_WINDOW_COLOR;
                int windowColor;
                if (bundle.containsKey(windowColorKey)) {
                    windowColor = bundle.getInt(windowColorKey);
                } else {
                    // -16777216 is 0xFF000000, opaque black as an ARGB color int.
                    windowColor = -16777216;
                    flag = false;
                }
                // windowColorSet is true only when the stored set flag is true and a window color
                // key also exists; a set flag with no color gives false.
                boolean windowColorSet = !bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false) ? false : flag;
                String verticalTypeKey = TextCue.KEY_VERTICAL_TYPE;
                int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                String shearDegreesKey = TextCue.KEY_SHEAR_DEGREES;
                // Shear falls back to 0 degrees, not to the negative Float.MAX_VALUE used for the
                // other floats.
                float shearDegrees = bundle.containsKey(shearDegreesKey) ? bundle.getFloat(shearDegreesKey) : 0.0F;
                return new TextCue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor,
                        textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
            }
            case 22: {
                ArrayList groupBundles = bundle.getParcelableArrayList(ChapterList.KEY_GROUPS);
                // Without a groups list the chapter list is built with no arguments; otherwise
                // each group bundle is parsed through TrackGroupInfo.CREATOR into an array.
                return groupBundles == null ? new ChapterList()
                        : new ChapterList((TrackGroupInfo[]) ColorResources.fromBundleList(TrackGroupInfo.CREATOR, groupBundles).toArray(new TrackGroupInfo[0]));
            }
            default: {
                // Group and type read as -1 when absent, so the condition passed to c_2.p is true
                // only when both were stored as non-negative values: group 0 with type 2 gives
                // true, group -1 gives false.
                int groupIndex = bundle.getInt(RangeSpec.KEY_GROUP, -1);
                int[] tracks = bundle.getIntArray(RangeSpec.KEY_TRACKS);
                int type = bundle.getInt(RangeSpec.KEY_TYPE, -1);
                com.bumptech.glide.c_2.p(groupIndex < 0 || type < 0 ? false : flag);
                // The track array is required; a missing one throws NullPointerException after the
                // c_2.p call.
                Objects.requireNonNull(tracks);
                return new RangeSpec(groupIndex, type, tracks);
            }
        }
    }

    @Override
    public boolean matches(ColorComponent vector, ColorComponent vector2) {
        // Delegates to the first argument's matches, so a null first argument throws
        // NullPointerException.
        return vector.matches(vector2);
    }

    @Override
    public boolean isHandled(int first, int second, int third, int fourth, int fifth) {
        // Always reports false, whatever the five values.
        return false;
    }

    @Override
    public double encodeSrgb(double d) {
        // Applies the sRGB transfer encoding to a linear value, working on the magnitude so that
        // negative inputs mirror positive ones.
        double magnitude;
        double divisor;
        float[] table = SrgbLookup.values;
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        // At or above the threshold it uses the power curve (x^(1/2.4) - 0.055/1.055) / (1/1.055),
        // e.g. 0.5 gives about 0.7354. Below it, the linear segment divides by 1/12.92, e.g. 0.001
        // gives 0.01292.
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        // copySign restores the input's sign, so -0.5 maps to about -0.7354 and 0.0 stays 0.0.
        return Math.copySign(magnitude / divisor, d);
    }

    @Override
    public int rankCodec(Object obj) {
        Pattern pattern = FrameProcessor2.PATTERN;
        String str = ((ThumbResult) obj).name;
        // Names starting with OMX.google or c2.android rank 1. OMX.MTK.AUDIO.DECODER.RAW ranks -1,
        // but only below SDK 26. Every other name, and that decoder on 26 or later, ranks 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (PlayerConstants.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public Object apply(Object obj) {
        // Selector 0 wraps the coin balance in a new AudioFrameProcessor; selector 1 and all
        // others return the argument itself after the cast, which throws ClassCastException on a
        // wrong type.
        switch (this._plat) {
            case 0:
                return new AudioFrameProcessor((CoinBalance) obj);
            case 1: {
                ToolbarItem toolbarItem = (ToolbarItem) obj;
                int defaultIndex = MenuConfig.defaultIndex;
                return toolbarItem;
            }
            default: {
                ScreenConfig screenConfig = (ScreenConfig) obj;
                int defaultIndex = ScreenItem.defaultIndex;
                return screenConfig;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        int plat = this._plat;
        StringBuilderUtils.throwIfNonNull(obj);
        switch (plat) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public void bind(Object obj, FlagSet flags) {
        PlaybackListener listener = (PlaybackListener) obj;
    }

    @Override
    public void logError(Exception info) {
        int initialIndex = SignUpOptionsFragment.initialIndex;
        // String.valueOf turns a null message into the text "null" instead of throwing; the line
        // is logged at debug level under a fixed tag.
        Log.d("SignUpOptionsFragment", String.valueOf(info.getLocalizedMessage()));
    }

    @Override
    public void saveState(ReportCollector state, ReportData data) {
        // Selector 25 appends the data to the collector; every other selector ignores the data and
        // completes the collector instead.
        switch (this._plat) {
            case 25:
                state.append(data);
                return;
            default:
                state.complete();
                return;
        }
    }

    public ClearRequest(SourceCallback callback, String id, long start, long end, int _plat) {
        this._plat = _plat;
    }
}
