package app.player;

import G2.T_2;

import O2.n_2;

import Sd.O_2;
import Sd.Q_2;
import Sd.u0_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.app.ellatro.EllaTroApp;
import com.google.android.gms.internal.recaptcha.s4_2;

import app.screens.ActionHolder;

import j2.B_2;
import j2.D_2;
import j2.E_2;
import j2.H_2;
import j2.L_2;
import j2.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import Jd.ColorFilters;

import app.coins.C_2;

import p2.o_2;

import q2.f_2;

import s2.G_2;

import x2.h_2;
import x2.i_2;
import x2.r_2;

/**
 * Builds media sources for a URL. HLS sources read through cacheFactory, which must be set first.
 */
public final class VideoSourceHelper extends eg.c_2 {

	public G_2 dataSource;
	public ActionHolder listener;
	public boolean initialized;
	public f_2 cacheFactory;

	public static T_2 createMediaSource(String url) {

		EllaTroApp app = EllaTroApp.instance;

		Context context = ColorFilters.getApp().getApplicationContext();
		// Stays "?" when the package lookup fails, so the user agent is still built.
		String versionName = "?";
		try {
			String packageName = context.getPackageName();
			versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		String userAgent = s4_2.s("sampleapp-android/", versionName, " (Linux;Android ").append(Build.VERSION.RELEASE)
				.append(") AndroidXMedia3/1.1.1").toString();
		eg.c_2.D(userAgent, "getUserAgent(...)");

		o_2 dataSourceFactory = new o_2();
		dataSourceFactory.b = userAgent;

		n_2 loader = new n_2();
		J1.d_2 adapter = new J1.d_2(loader, 12);
		Object lock = new Object();
		ba.e_2 transactions = new ba.e_2();

		// 1048576 bytes is 1024 × 1024.
		int size = 1048576;
		int sdkVersion = C_2.a;

		L_2 mediaItem = L_2.a(Uri.parse(url));
		mediaItem.y.getClass();
		mediaItem.y.getClass();
		D_2 drmConfig = mediaItem.y.R;
		r_2 drmSessionManager;
		// A DRM session manager is built only when the item has DRM configuration and the SDK
		// level is at least 18. Otherwise r_2.a is used.
		if (drmConfig != null && sdkVersion >= 18) {
			synchronized (lock) {
				h_2 instance = null;
				if (!C_2.a(drmConfig, null)) {
					instance = i_2.a(drmConfig);
				}
				instance.getClass();
				drmSessionManager = instance;
			}
		} else {
			drmSessionManager = r_2.a;
		}

		return new T_2(mediaItem, dataSourceFactory, adapter, drmSessionManager, transactions, size);
	}

	public final y2.n_2 createHlsMediaSource(String url) {
		f_2 factory = cacheFactory;
		// Without a cache factory this never returns: if a1 does not throw, throw null raises
		// NullPointerException.
		if (factory == null) {
			eg.c_2.a1("cacheDataSourceFactory");
			throw null;
		}
		HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
		hlsFactory.h = true;

		z_2 metadataFactory = new z_2();

		final j2.C_2 drmSettings = new j2.C_2(0);
		Collections.emptyList();
		O_2 emptyCollection = Q_2.y;
		u0_2 subtitles = u0_2.T;
		E_2 builder = new E_2();
		H_2 metadata = H_2.R;
		final B_2 managedConfig = new B_2(metadataFactory);

		List default1;
		List presets = app.live.player.CodecPresets.PRESETS;
		// Copied into an unmodifiable list, so later changes to PRESETS do not reach the item.
		// Null or empty gives an empty list.
		if (presets != null && !presets.isEmpty()) {
			default1 = Collections.unmodifiableList(new ArrayList<>(presets));
		} else {
			default1 = Collections.emptyList();
		}

		Uri parse = Uri.parse(url);
		// Requires drmSettings.a to be set whenever drmSettings.b is set.
		com.bumptech.glide.c_2.v(drmSettings.b == null || drmSettings.a != null);
		j2.G_2 localConfiguration;
		if (parse != null) {
			// A DRM entry is attached only when drmSettings.a is set.
			D_2 managedProvide = drmSettings.a != null ? new D_2(drmSettings) : null;

			localConfiguration = new j2.G_2(parse, null, managedProvide, null, default1, null, subtitles, null);
		} else {
			localConfiguration = null;
		}

		return hlsFactory.a(new L_2("", managedConfig, localConfiguration, builder.b(), j2.O_2.x0, metadata));
	}
}
