package app.audio.adapter;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.CoroutineLauncher;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import android.view.View;

import app.audio.selection.AudioTrimmerFragment2;
import app.audio.selection.AudioTrimmerFragmentArgs;
import app.audio.selection.LoadFirstAudioCoroutineKt;
import app.audio.selection.LoadSecondAudioCoroutineKt;
import app.audio.selection.ScreenActionHandler;
import app.media.effects.MediaPlayerManager;

import com.app.ellatro.R;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.core.os.BundleKt;

/**
 * Minimal form of the first commit's AudioActionClickListener (the full file is in pending/: its branches for the
 * picker's search results, host mode 1, reach AudioSelectionFragment members and coroutines that don't compile yet).
 * Here the host mode 0 branches (a tab's list, AudioTrimmerFragment2) with the first-commit lines under the names the
 * tree declares (`host.target` is the handler's `fragment`; the coroutine classes are the suspend functions their
 * files declare); the first-commit file replaces this one when it compiles.
 *
 * Action icon handler. host.mode 0 targets an AudioTrimmerFragment2 and any other mode an
 * AudioSelectionFragment; both branches follow the same steps.
 */
public final class AudioActionClickListener implements View.OnClickListener {
        public final AudioStreamAdapter adapter;
        public final AudioStream stream;
        public final int kind;

        public AudioActionClickListener(AudioStreamAdapter adapter, AudioStream stream, int kind) {
           this.kind = kind;
            this.adapter = adapter;
            this.stream = stream;
        }

        @Override
        public void onClick(View view) {
            switch (kind) {
                case 0:
                    ScreenActionHandler host = (ScreenActionHandler) adapter.host;
                    int type = host.mode;
                    switch (type){
                        case 0: AudioTrimmerFragment2 fragment = ((AudioTrimmerFragment2)host.fragment);
                            if (!stream.isDownloaded()) {
                                FragmentActivity activity = fragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, cont) -> LoadFirstAudioCoroutineKt.loadFirstAudioCoroutine(fragment, stream, (Continuation) cont), 2);
                            } else {
                                FragmentActivity activityBase = fragment.getActivity();
                                if (activityBase != null) {
                                    FragmentManager fragmentManager = activityBase.getSupportFragmentManager();
                                    if (fragmentManager != null) {
                                        fragmentManager.setFragmentResult("selected_audio_stream", BundleKt.bundleOf(new Pair("audioStream", stream)));
                                    }
                                }
                                CoroutineLauncher.findNavController(fragment).popBackStack();
                            }
                            break;

                        default:
                            throw new IllegalStateException("host mode " + type + " is in the pending first-commit file");
                    }

                    break;
                default:
                    ScreenActionHandler playHost = (ScreenActionHandler) adapter.host;
                    int playType = playHost.mode;
                    switch (playType){
                        case 0: AudioTrimmerFragment2 fragment = ((AudioTrimmerFragment2)playHost.fragment);
                            if (!stream.isDownloaded()) {
                                FragmentActivity activity = fragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, cont) -> LoadSecondAudioCoroutineKt.loadSecondAudioCoroutine(fragment, stream, (Continuation) cont), 2);
                            } else {
                                NavController navigator = CoroutineLauncher.findNavController(fragment);
                                AudioTrimmerFragmentArgs param = new AudioTrimmerFragmentArgs(stream, fragment.videoDuration, false);
                                navigator.navigate(R.id.audioTrimmerDestination, param.toBundle(), null);
                            }
                            MediaPlayerManager mediaPlayerManager = fragment.mediaPlayerManager;
                            mediaPlayerManager.release();
                            break;

                        default:
                            throw new IllegalStateException("host mode " + playType + " is in the pending first-commit file");
                    }

                    break;
            }
        }

        }
