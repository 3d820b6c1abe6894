/*
 * Handles taps on the two action icons of an audio row. One icon returns the tapped stream as the
 * chosen audio; the other opens the stream in the trimmer screen. The host's mode decides which
 * fragment is on screen: 0 means the trimmer fragment, and any other value means the selection
 * fragment. The host's fragment is cast to match that mode. A stream that is not downloaded yet
 * goes to a coroutine on the IO dispatcher in the fragment's view lifecycle scope, after the
 * activity's loading flag is raised. A downloaded stream is acted on at once.
 */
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
import app.audio.selection.PrepareAudioStreamAltCoroutineKt;
import app.audio.selection.PrepareAudioStreamCoroutineKt;
import app.audio.selection.ScreenActionHandler;
import app.audio.selection.SelectionState;
import app.media.effects.MediaPlayerManager;

import com.app.ellatro.R;
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.core.os.BundleKt;

public final class AudioActionClickListener implements View.OnClickListener {
        public final AudioStreamAdapter adapter;
        public final AudioStream stream;
        /**
         * Picks the action: 0 returns the stream as the result, and any other value opens the
         * trimmer. The adapter fixes this per icon when it binds a row (icon4 gets 0, icon2 gets
         * 1).
         */
        public final int kind;

        public AudioActionClickListener(AudioStreamAdapter adapter, AudioStream stream, int kind) {
           this.kind = kind;
            this.adapter = adapter;
            this.stream = stream;
        }

        @Override
        public void onClick(View view) {
            // 0: hands the stream back as the selected audio; otherwise opens it in the trimmer.
            // A stream that is not downloaded yet is loaded first in both cases.
            switch (kind) {
                case 0:
                    // The host must be a ScreenActionHandler, and its mode must agree with the
                    // type of fragment it holds, or the casts below throw ClassCastException.
                    ScreenActionHandler host = (ScreenActionHandler) adapter.host;
                    int type = host.mode;
                    switch (type){
                        case 0: AudioTrimmerFragment2 fragment = ((AudioTrimmerFragment2)host.fragment);
                            if (!stream.isDownloaded()) {
                                FragmentActivity activity = fragment.getActivity();
                                // The loading flag is raised only when the fragment's activity is
                                // a MainActivity, and this method never clears it. With a null
                                // activity the load below is still launched.
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                // launch returns at once. The load runs on the IO dispatcher and
                                // is cancelled with the fragment's view, because the scope belongs
                                // to the view lifecycle owner.
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, cont) -> LoadFirstAudioCoroutineKt.loadFirstAudioCoroutine(fragment, stream, (Continuation) cont), 2);
                            } else {
                                FragmentActivity activityBase = fragment.getActivity();
                                if (activityBase != null) {
                                    FragmentManager fragmentManager = activityBase.getSupportFragmentManager();
                                    if (fragmentManager != null) {
                                        // The result key "selected_audio_stream" and the bundle
                                        // key "audioStream" must match what the receiving fragment
                                        // listens for.
                                        fragmentManager.setFragmentResult("selected_audio_stream", BundleKt.bundleOf(new Pair("audioStream", stream)));
                                    }
                                }
                                // The back stack is popped even when no activity was found and no
                                // result was set. In that case the previous screen gets no stream.
                                CoroutineLauncher.findNavController(fragment).popBackStack();
                            }
                            break;

                        default:;
                            AudioSelectionFragment selectionFragment = ((AudioSelectionFragment)host.fragment);
                            if (!stream.isDownloaded()) {
                                FragmentActivity activity = selectionFragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                // Same flow as the trimmer branch, except that an undownloaded
                                // stream goes through the selection fragment's own prepare
                                // coroutine.
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(selectionFragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, cont) -> PrepareAudioStreamCoroutineKt.prepareAudioStreamCoroutine(selectionFragment, stream, (Continuation) cont), 2);
                            } else {
                                FragmentActivity activityBase = selectionFragment.getActivity();
                                if (activityBase != null) {
                                    FragmentManager fragmentManager = activityBase.getSupportFragmentManager();
                                    if (fragmentManager != null) {
                                        fragmentManager.setFragmentResult("selected_audio_stream", BundleKt.bundleOf(new Pair("audioStream", stream)));
                                    }
                                }
                                CoroutineLauncher.findNavController(selectionFragment).popBackStack();
                            }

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
                                // Uses the second load coroutine, not the one used by the result
                                // branch above.
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, cont) -> LoadSecondAudioCoroutineKt.loadSecondAudioCoroutine(fragment, stream, (Continuation) cont), 2);
                            } else {
                                NavController navigator = CoroutineLauncher.findNavController(fragment);
                                // The trimmer arguments are the stream, the video length held by
                                // this fragment, and false as the third flag.
                                AudioTrimmerFragmentArgs param = new AudioTrimmerFragmentArgs(stream, fragment.videoDuration, false);
                                navigator.navigate(R.id.audioTrimmerDestination, param.toBundle(), null);
                            }
                            MediaPlayerManager mediaPlayerManager = fragment.mediaPlayerManager;
                            // The release runs right after the load is launched or the navigation
                            // is requested, without waiting for the coroutine. So the player is
                            // released on both paths.
                            mediaPlayerManager.release();
                            break;

                        default:;
                            AudioSelectionFragment selectionFragment = ((AudioSelectionFragment)playHost.fragment);
                            if (!stream.isDownloaded()) {
                                FragmentActivity activity = selectionFragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(selectionFragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, cont) -> PrepareAudioStreamAltCoroutineKt.prepareAudioStreamAltCoroutine(selectionFragment, stream, (Continuation) cont), 2);
                            } else {
                                NavController navigator = CoroutineLauncher.findNavController(selectionFragment);
                                // Here the video length comes from the fragment's navigation
                                // arguments, read as SelectionState, rather than from a field.
                                AudioTrimmerFragmentArgs param = new AudioTrimmerFragmentArgs(stream, ((SelectionState) selectionFragment.navArgs.getValue()).getVideoDuration(), false);
                                navigator.navigate(R.id.audioTrimmerDestination, param.toBundle(), null);
                            }
                            // As in the trimmer branch, the player is released on both paths
                            // without waiting for a launched coroutine.
                            selectionFragment.getMediaPlayerManager().release();

                    }

                    break;
            }
        }

        }
