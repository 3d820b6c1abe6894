/*
 * Function1 observer that takes a VideoData2 and applies it to the view model through
 * VideoTrimmerViewModel.applyTrimState. The kind field selects a branch, but every branch and
 * every inner case makes that same call. As a result, all kinds behave alike and return Unit.
 */
package app.trimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EventForwarder extends Lambda implements Function1 {
    public final int kind;
    public final VideoTrimmerViewModel viewModel;

    public EventForwarder(VideoTrimmerViewModel videoTrimmerViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = videoTrimmerViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        VideoTrimmerViewModel viewModel = this.viewModel;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // An argument that is not a VideoData2 fails here with ClassCastException.
                VideoData2 data2 = (VideoData2) p0;
                switch (kind) {
                    case 0:
                        // Throws when the emitted value is null, so a null never reaches
                        // applyTrimState.
                        Intrinsics.checkNotNullExpressionValue(data2, "it");
                        VideoTrimmerViewModel.applyTrimState(viewModel, data2);
                        break;
                    default:
                        Intrinsics.checkNotNullExpressionValue(data2, "it");
                        VideoTrimmerViewModel.applyTrimState(viewModel, data2);
                        break;
                }
                return unit;
            default:
                VideoData2 data22 = (VideoData2) p0;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullExpressionValue(data22, "it");
                        VideoTrimmerViewModel.applyTrimState(viewModel, data22);
                        break;
                    default:
                        Intrinsics.checkNotNullExpressionValue(data22, "it");
                        VideoTrimmerViewModel.applyTrimState(viewModel, data22);
                        break;
                }
                return unit;
        }
    }
}
