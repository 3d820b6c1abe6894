/*
 * Collects values for an AudioBrowserViewModel and picks its reaction by the handlerType fixed at
 * construction. Type 0 treats each value as a query string and starts a load that fits the browser
 * content currently held. Any other type treats the value as an AudioBrowserState and hands it to
 * the owner's navigationStack.
 */
package app.browser;

import android.util.Log;

import app.audio.browser.AudioBrowserState;
import app.audio.browser.BrowserContent;
import app.audio.browser.Categories;
import app.audio.browser.EmptyCategory2;
import app.audio.browser.Tracks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class AudioBrowserFlowCollector implements FlowCollector {
    public final int handlerType;
    public final AudioBrowserViewModel owner;

    public AudioBrowserFlowCollector(AudioBrowserViewModel audioBrowserViewModel, int i) {
        this.handlerType = i;
        owner = audioBrowserViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        switch (this.handlerType) {
            case 0:
                String query = (String) value;

                // A null state and a null content both end in the log branch below, while content
                // of any other type is ignored.
                AudioBrowserState state = (AudioBrowserState) (owner.navigationStack.d());
                BrowserContent contentData = state != null ? state.contentData : null;
                if (contentData instanceof Categories) {
                    owner.loadTrack(((Categories) contentData).category, query, owner.remoteTrackLoader);
                } else if (contentData instanceof Tracks) {
                    // Flag 24 leaves bit 2 clear, so startLoadingTrack keeps the category taken
                    // from the Tracks content.
                    AudioBrowserViewModel.startLoadingTrack(owner, query, ((Tracks) contentData).category, owner.remoteTrackLoader, 24);
                } else if (contentData instanceof EmptyCategory2) {
                    // Flag 26 sets bit 2, so the category is forced to null, and the local loader
                    // is used instead of the remote one.
                    AudioBrowserViewModel.startLoadingTrack(owner, query, null, owner.localTrackLoader, 26);
                } else if (contentData == null) {
                    Log.w("AudioBrowserViewModel", "Unhandled state - null");
                }
                return Unit.INSTANCE;
            default:
                AudioBrowserState audioBrowserState = (AudioBrowserState) value;

                owner.navigationStack.l(audioBrowserState);
                return Unit.INSTANCE;
        }
    }
}
