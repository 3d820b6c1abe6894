/*
 * Builds Media3 media sources for a URL. The static createMediaSource makes a progressive source
 * with its own HTTP factory and user agent. createHlsMediaSource makes an HLS source that reads
 * through the cacheFactory field, which must be set first. The dataSource and listener fields are
 * shared with PlayerEventListener, which reads the player's playing state and sends state objects
 * to the listener's action.
 */
package app.player;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.app.ellatro.EllaTroApp;
import com.google.android.gms.internal.recaptcha.s4_2;

import app.screens.ActionHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.ColorFilters;

import androidx.media3.common.util.Util;

import androidx.media3.datasource.DefaultHttpDataSource;

import androidx.media3.datasource.cache.CacheDataSource;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.MediaSource;

public final class VideoSourceHelper {

	/**
	 * Player whose isPlaying PlayerEventListener checks; null there counts as not playing.
	 */
	public ExoPlayer dataSource;
	/**
	 * Receiver of playback states; while it or its action is null, state reports are dropped.
	 */
	public ActionHolder listener;
	public boolean initialized;
	/**
	 * Cache-backed data source factory that HLS sources read through; while it is unset,
	 * createHlsMediaSource does not return a source.
	 */
	public CacheDataSource.Factory cacheFactory;

	/**
	 * Each call builds new factories and a new MediaItem; no instance state is used and nothing is
	 * kept between calls.
	 */
	public static ProgressiveMediaSource createMediaSource(String url) {

		EllaTroApp app = EllaTroApp.instance;

		Context context = ColorFilters.getContext().getApplicationContext();
		// Falls back to "?" when the package lookup throws NameNotFoundException, so a user agent
		// is always built.
		String versionName = "?";
		try {
			String packageName = context.getPackageName();
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// The user agent joins a fixed prefix, the app's version name and the device's Android
		// release into one string, sent with every HTTP request of this source.
		String userAgent = s4_2.s("sampleapp-android/", versionName, " (Linux;Android ").append(Build.VERSION.RELEASE)
				.append(") AndroidXMedia3/1.1.1").toString();
		eg.c_2.D(userAgent, "getUserAgent(...)");

		DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
		dataSourceFactory.setUserAgent(userAgent);

		DefaultExtractorsFactory loader = new DefaultExtractorsFactory();
		// Each player gets a new adapter over the one shared extractors factory, which detects the
		// container format from the stream.
		ProgressiveMediaExtractor.Factory adapter = playerId -> new BundledExtractorsAdapter(loader);
		Object lock = new Object();
		DefaultLoadErrorHandlingPolicy transactions = new DefaultLoadErrorHandlingPolicy();

		// 1048576 bytes is 1024 × 1024, one MiB: the amount the progressive loader reads between
		// its checks on whether to keep loading.
		int size = 1048576;
		int sdkVersion = Util.SDK_INT;

		MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
		mediaItem.localConfiguration.getClass();
		mediaItem.localConfiguration.getClass();
		MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
		DrmSessionManager drmSessionManager;
		// A MediaItem built only from a URI carries no DRM configuration, so this takes the else
		// branch and DRM_UNSUPPORTED is used. The DRM path runs only for an item that has one, on
		// API 18 or later.
		if (drmConfig != null && sdkVersion >= 18) {
			synchronized (lock) {
				DrmSessionManager instance = null;
				if (!Util.areEqual(drmConfig, null)) {
					instance = new DefaultDrmSessionManagerProvider().get(mediaItem);
				}
				instance.getClass();
				drmSessionManager = instance;
			}
		} else {
			drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
		}

		DrmSessionManager chosenDrm = drmSessionManager;
		// The provider lambda ignores its item and always hands back the manager chosen above.
		return new ProgressiveMediaSource.Factory(dataSourceFactory, adapter).setDrmSessionManagerProvider(item -> chosenDrm)
				.setLoadErrorHandlingPolicy(transactions).setContinueLoadingCheckIntervalBytes(size).createMediaSource(mediaItem);
	}

	public final MediaSource createHlsMediaSource(String url) {
		CacheDataSource.Factory factory = cacheFactory;
		// cacheFactory must be set before the first call. When it is null, the helper call and
		// throw null end the method with an exception instead of a source.
		if (factory == null) {
			eg.c_2.a1("cacheDataSourceFactory");
			throw null;
		}
		HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
		// Chunkless preparation lets the source prepare from playlist information, without first
		// loading media chunks, when the playlist gives enough.
		hlsFactory.setAllowChunklessPreparation(true);

		MediaItem.ClippingConfiguration.Builder metadataFactory = new MediaItem.ClippingConfiguration.Builder();

		final MediaItem.DrmConfiguration.Builder drmSettings = null;
		Collections.emptyList();
		ImmutableList emptyCollection = ImmutableList.of();
		ImmutableList subtitles = ImmutableList.of();
		MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
		MediaItem.RequestMetadata metadata = MediaItem.RequestMetadata.EMPTY;
		final MediaItem.ClippingConfiguration managedConfig = metadataFactory.build();

		List default1;
		List presets = app.live.player.CodecPresets.PRESETS;
		// Stream keys come from an unmodifiable copy of CodecPresets.PRESETS. A null or empty list
		// gives an empty one, which applies no stream filter.
		if (presets != null && !presets.isEmpty()) {
			default1 = Collections.unmodifiableList(new ArrayList<>(presets));
		} else {
			default1 = Collections.emptyList();
		}

		Uri parse = Uri.parse(url);
		// No DRM scheme is set, so no DRM entry is attached.
		MediaItem.DrmConfiguration managedProvide = drmSettings != null ? drmSettings.build() : null;
		MediaItem.Builder localConfiguration = new MediaItem.Builder().setUri(parse).setDrmConfiguration(managedProvide).setStreamKeys(default1).setSubtitleConfigurations(subtitles);

		// The item uses default clipping and live settings and empty metadata, so only the URI,
		// stream keys and empty subtitle list shape the HLS source.
		return hlsFactory.createMediaSource(localConfiguration.setMediaId("").setClippingConfiguration(managedConfig).setLiveConfiguration(builder.build()).setMediaMetadata(androidx.media3.common.MediaMetadata.EMPTY).setRequestMetadata(metadata).build());
	}
}
