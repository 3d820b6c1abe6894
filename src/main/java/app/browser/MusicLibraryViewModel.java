/*
 * View model that keeps only its ConnectionProvider and follows that provider's connection state.
 * The constructor starts the ConnectionManager listening and launches a ConnectionStateCollector
 * for each state it emits. h reverses the listening by unregistering the network callback.
 */
package app.browser;

import android.net.ConnectivityManager;
import android.util.Log;

import androidx.lifecycle.D0_2;
import androidx.lifecycle.K0_2;
import androidx.lifecycle.h0_2;

import app.effects7.AudioPlayer;
import app.effects7.ConnectionProvider;
import app.effects7.TimeFormatter;
import app.effects7.TrackDataValidator;
import app.haptics.MusicDataExtractor;
import app.music2.MusicLibraryConfig;
import app.music3.MusicLibraryDataSource;

import network.ConnectivityCallback;

import kotlin.jvm.internal.Intrinsics;

import media.ConnectionManager;

import events.LazyKt;

import java.util.ArrayList;

import network.MusicLibraryTrackLoader;

public final class MusicLibraryViewModel extends K0_2 {

  public final ConnectionProvider connectionManager;

  public MusicLibraryViewModel(MusicLibraryTrackLoader musicLibraryTrackLoader, AudioPlayer audioPlayer, MusicDataExtractor musicDataExtractor, MusicLibraryDataSource musicLibraryDataSource, ConnectionProvider connectionManager, MusicLibraryConfig musicLibraryConfig, TimeFormatter durationFormatter, TrackDataValidator trackDataValidator) {
    super();
    Intrinsics.checkNotNullParameter(musicLibraryTrackLoader, "musicLibraryTrackLoader");
    Intrinsics.checkNotNullParameter(audioPlayer, "audioPlayer");
    Intrinsics.checkNotNullParameter(musicDataExtractor, "musicDataExtractor");
    Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
    Intrinsics.checkNotNullParameter(musicLibraryConfig, "musicLibraryConfig");
    Intrinsics.checkNotNullParameter(durationFormatter, "durationFormatter");
    Intrinsics.checkNotNullParameter(trackDataValidator, "trackDataValidator");

    // Stored so that h can cast it back to ConnectionManager. A provider of any other class makes
    // the cast below throw ClassCastException.
    this.connectionManager = connectionManager;

    h0_2 trackField = new h0_2();

    ArrayList arrayList = new ArrayList();
    h0_2 trackData = new h0_2();

    h0_2 error = new h0_2();
    new h0_2();
    new h0_2();
    h0_2 retry = new h0_2(0);
    h0_2 isAudioChanged = new h0_2(false);
    ConnectionManager manager = (ConnectionManager) connectionManager;
    manager.startListening();
    ConnectionStateCollector collector = new ConnectionStateCollector(this, null);
    // onEach attaches the collector to connectionState, and launchIn starts collection in the
    // scope given by D0_2.f(this) without suspending the constructor.
    LazyKt.launchIn(LazyKt.onEach(manager.connectionState, collector), D0_2.f(this));
  }

  @Override
  public final void h() {
    // Stop listening for connection changes
    ConnectionManager manager = (ConnectionManager) this.connectionManager;
    Log.d("ConnectionManager", "stopListenConnectionChanges()");
    ConnectivityCallback callback = manager.networkCallback;
    if (callback != null) {
      ConnectivityManager connectivityManager = manager.connectivityManager;
      if (connectivityManager != null) {
        connectivityManager.unregisterNetworkCallback(callback);
      }
    }
    manager.networkCallback = null;
  }
}
