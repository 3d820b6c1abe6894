/*
 * Handles taps on an audio row and on its favourite icon. A row tap toggles the stream's selection
 * and clears the previously selected item first. It then redraws the changed rows and starts a
 * coroutine on the IO dispatcher in the host fragment's view lifecycle scope, passing it the
 * fragment and the stream. A favourite tap flips the stream's flag and saves it from the view
 * model's scope. The host's mode chooses between the trimmer fragment (0) and the selection
 * fragment.
 */
package app.audio.adapter;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.audio.selection.AudioSelectionToggleAction;
import app.audio.selection.AudioTrimmerFragment2;
import app.audio.selection.PlaybackToggler;
import app.audio.selection.ScreenActionHandler;

import audio.PrepareAudioStreamKt;
import audio.SaveStreamJob;

import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import com.ellatro.core.data.audio.model.AudioStream;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AudioItemClickListener implements View.OnClickListener {
        public final AudioStream stream;
        public final AudioStreamAdapter adapter;
        /**
         * The adapter position captured when the row was bound. It is the index redrawn after each
         * change.
         */
        public final int position;
        public final int kind;

        public AudioItemClickListener(AudioStream stream, AudioStreamAdapter adapter, int i, int kind) {
            this.kind = kind;
            this.stream = stream;
            this.adapter = adapter;
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            // 0: toggles the selection of the item; otherwise toggles its favourite flag
            switch (kind) {
                case 0:
                    if (!stream.isSelected()) {
                        List<AudioStream> items = adapter.items;
                        Iterator<AudioStream> it = items.iterator();
                        // Finds the index of the first selected item, or -1 if none. For items [A,
                        // B selected, C], A fails the test so i becomes 1, and B stops the loop
                        // with i = 1. With nothing selected, i is -1, getOrNull returns null and
                        // nothing is cleared.
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            } else if (it.next().isSelected()) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        AudioStream previousItem = (AudioStream) CollectionsKt.getOrNull(items, i);
                        if (previousItem != null) {
                            previousItem.setSelected(false);
                            // The old row is redrawn separately so that its bind hides its icons
                            // again.
                            adapter.notifyItemChanged(i);
                        }
                        stream.setSelected(true);
                    } else {
                        stream.setSelected(false);
                    }
                    // Tapping an item that is already selected only deselects it. Either way the
                    // tapped row is redrawn.
                    adapter.notifyItemChanged(position);
                    ScreenActionHandler host = (ScreenActionHandler) adapter.host;
                    switch (host.mode){
                        case 0: AudioTrimmerFragment2 fragment = ((AudioTrimmerFragment2)host.fragment);
                            // The coroutine is launched in the view lifecycle scope, so it is
                            // cancelled when the fragment's view is destroyed.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, new PlaybackToggler(fragment, stream, null), 2);
                            break;
                        default: AudioSelectionFragment selectionFragment = ((AudioSelectionFragment)host.fragment);
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(selectionFragment.getViewLifecycleOwner()), Dispatchers.getIO(), null, new AudioSelectionToggleAction(selectionFragment, stream, null), 2);

                    }
                    break;
                default:
                    // The flag is flipped in memory before the save coroutine starts, and the row
                    // is redrawn at once without waiting for the save.
                    stream.setFavourite(!stream.isFavourite());
                    ScreenActionHandler favouriteHost = (ScreenActionHandler) adapter.host;
                    switch (favouriteHost.mode){
                        case 0: AudioStreamViewModel trimmerModel = ((AudioTrimmerFragment2) favouriteHost.fragment).getViewModel();
                            // The view model scope is not tied to the fragment's view, so the save
                            // keeps running if the view is destroyed.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(trimmerModel), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, cont) -> new SaveStreamJob(trimmerModel, stream).run((Continuation) cont), 2);
                            break;
                        default:;
                            AudioStreamViewModel model = ((AudioSelectionFragment) favouriteHost.fragment).getViewModel();
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), null, (Function2<Object, Object, Object>) (scope, cont) -> PrepareAudioStreamKt.prepareAudioStream(model, stream, (Continuation) cont), 2);

                    }

                    adapter.notifyItemChanged(position);
                    break;
            }
        }

        }
