package app.audio.adapter;

import coroutines.AppDispatchers;

import app.coroutines.CoroutineLauncher;

import app.work3.ExportViewModel;

import android.view.View;

import app.audio.selection.AudioTrimmerFragment2;
import app.audio.selection.AudioTrimmerFragmentArgs;
import app.audio.selection.LoadFirstAudioCoroutine;
import app.audio.selection.LoadSecondAudioCoroutine;
import app.audio.selection.PrepareAudioStreamAltCoroutine;
import app.audio.selection.PrepareAudioStreamCoroutine;
import app.audio.selection.ScreenActionHandler;
import app.audio.selection.SelectionState;
import app.media.effects.MediaPlayerManager;
import app.navigation2.NavigationController2;

import com.app.ellatro.R;
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;

import kotlin.Pair;

import fragments.ActivityBase;
import fragments.ChildFragmentManager;

import bundles.BundleFactory;

/**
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
            // 0: hands the stream back as the selected audio; otherwise opens it in the trimmer.
            // A stream that is not downloaded yet is loaded first in both cases.
            switch (kind) {
                case 0:
                    ScreenActionHandler host = (ScreenActionHandler) adapter.host;
                    int type = host.mode;
                    switch (type){
                        case 0: AudioTrimmerFragment2 fragment = ((AudioTrimmerFragment2)host.target);
                            if (!stream.isDownloaded()) {
                                ActivityBase activity = fragment.getActivity();
                                // The loading indicator is shown only when the host activity is a
                                // MainActivity. The load coroutine starts either way.
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                // Download work runs in the scope of the fragment's view lifecycle
                                // owner, on the background dispatcher. Nothing else happens in
                                // this click.
                                CoroutineLauncher.launch(ExportViewModel.lifecycleScope(fragment.getViewLifecycleOwner()), AppDispatchers.background, null, new LoadFirstAudioCoroutine(fragment, stream, null), 2);
                            } else {
                                ActivityBase activityBase = fragment.getActivity();
                                // With no activity the result is skipped, but the back stack is
                                // still popped.
                                if (activityBase != null) {
                                    ChildFragmentManager fragmentManager = activityBase.controller.getFragmentManager();
                                    if (fragmentManager != null) {
                                        // Both key strings must match the ones the receiving
                                        // screen listens for. The result is set before
                                        // popBackStack, so it is waiting when that screen comes
                                        // back.
                                        fragmentManager.setFragmentResult("selected_audio_stream", BundleFactory.bundleOf(new Pair("audioStream", stream)));
                                    }
                                }
                                CoroutineLauncher.findNavController(fragment).popBackStack();
                            }
                            break;

                        default:;
                            AudioSelectionFragment selectionFragment = ((AudioSelectionFragment)host.target);
                            if (!stream.isDownloaded()) {
                                ActivityBase activity = selectionFragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                // Each mode and action has its own load coroutine. Here it is
                                // PrepareAudioStreamCoroutine; opening the trimmer uses
                                // PrepareAudioStreamAltCoroutine.
                                CoroutineLauncher.launch(ExportViewModel.lifecycleScope(selectionFragment.getViewLifecycleOwner()), AppDispatchers.background, null, new PrepareAudioStreamCoroutine(selectionFragment, stream, null), 2);
                            } else {
                                ActivityBase activityBase = selectionFragment.getActivity();
                                if (activityBase != null) {
                                    ChildFragmentManager fragmentManager = activityBase.controller.getFragmentManager();
                                    if (fragmentManager != null) {
                                        fragmentManager.setFragmentResult("selected_audio_stream", BundleFactory.bundleOf(new Pair("audioStream", stream)));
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
                        case 0: AudioTrimmerFragment2 fragment = ((AudioTrimmerFragment2)playHost.target);
                            if (!stream.isDownloaded()) {
                                ActivityBase activity = fragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                CoroutineLauncher.launch(ExportViewModel.lifecycleScope(fragment.getViewLifecycleOwner()), AppDispatchers.background, null, new LoadSecondAudioCoroutine(fragment, stream, null), 2);
                            } else {
                                NavigationController2 navigator = CoroutineLauncher.findNavController(fragment);
                                // Passes the stream and the fragment's video duration to the
                                // trimmer. The third argument is always false here.
                                AudioTrimmerFragmentArgs param = new AudioTrimmerFragmentArgs(stream, fragment.videoDuration, false);
                                navigator.navigate(R.id.audioTrimmerDestination, param.toBundle(), null);
                            }
                            // The player is released in both branches, whether the stream is still
                            // loading or the trimmer has been opened.
                            MediaPlayerManager mediaPlayerManager = fragment.mediaPlayerManager;
                            mediaPlayerManager.release();
                            break;

                        default:;
                            AudioSelectionFragment selectionFragment = ((AudioSelectionFragment)playHost.target);
                            if (!stream.isDownloaded()) {
                                ActivityBase activity = selectionFragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.setLoading(true);
                                }
                                CoroutineLauncher.launch(ExportViewModel.lifecycleScope(selectionFragment.getViewLifecycleOwner()), AppDispatchers.background, null, new PrepareAudioStreamAltCoroutine(selectionFragment, stream, null), 2);
                            } else {
                                NavigationController2 navigator = CoroutineLauncher.findNavController(selectionFragment);
                                // In selection mode the video duration is read from the current
                                // SelectionState value, not from a fragment field.
                                AudioTrimmerFragmentArgs param = new AudioTrimmerFragmentArgs(stream, ((SelectionState) selectionFragment.selectionState.getValue()).videoDuration, false);
                                navigator.navigate(R.id.audioTrimmerDestination, param.toBundle(), null);
                            }
                            // Released after navigating, as in the trimmer branch.
                            selectionFragment.getMediaPlayerManager().release();

                    }

                    break;
            }
        }

        }
