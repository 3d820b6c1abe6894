/*
 * One-argument callback for AudioBrowserViewModel whose invoke branches on handlerType. Type 0
 * passes a position, as a long, to the owner's playbackPosition. Type 1 and every other type turn
 * a DurationTrackData or an AppException into an action and push it into the owner's events flow
 * with tryEmit, which never suspends.
 */
package app.browser;

import app.audio.browser.AppException;
import app.audio.browser.ConnectionError;
import app.audio.browser.ErrorState;
import app.music3.DurationTrackData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class AudioBrowserUpdateHandler extends Lambda implements Function1 {
    public final int handlerType;
    public final AudioBrowserViewModel owner;

    public AudioBrowserUpdateHandler(AudioBrowserViewModel audioBrowserViewModel, int i) {
        super(1);
        this.handlerType = i;
        owner = audioBrowserViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioBrowserAction action;
        switch (this.handlerType) {
            case 0:
                // The view model installs type 0 as the ExoAudioPlayer callback, and any Number is
                // accepted and narrowed with longValue.
                long longValue = ((Number) obj).longValue();

                owner.playbackPosition.l(longValue);
                return Unit.INSTANCE;
            case 1:
                DurationTrackData trackToFinish = (DurationTrackData) obj;
                Intrinsics.checkNotNullParameter(trackToFinish, "updatedTrackData");
                owner.events.tryEmit(new FinishDownloadingTrackAction(trackToFinish));
                return Unit.INSTANCE;
            default:
                AppException audioBrowserException = (AppException) obj;
                Intrinsics.checkNotNullParameter(audioBrowserException, "exception");
                // A ConnectionError maps to the shared ShowErrorAction, and every other exception
                // is wrapped in an ErrorState inside a new SetLoadingStatusAction.
                if (audioBrowserException instanceof ConnectionError) {
                    action = ShowErrorAction.INSTANCE;
                } else {
                    action = new SetLoadingStatusAction(new ErrorState(audioBrowserException));
                }
                owner.events.tryEmit(action);
                return Unit.INSTANCE;
        }
    }
}
