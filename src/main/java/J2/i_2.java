package J2;

import androidx.media3.common.TrackSelectionParameters;

import java.util.Map;

/**
 * media3's TrackSelectionParameters under R8's name, as the media3-ui copies (TrackOptionAdapter, ClickListener kinds
 * 0 and 2) hold them: the served parameters, n0 their overrides; built again from a J2.h_2 builder.
 */
public final class i_2 {
    public final TrackSelectionParameters params;
    public final Map n0;

    public i_2(TrackSelectionParameters params) {
        this.params = params;
        this.n0 = params.overrides;
    }

    public i_2(h_2 builder) {
        this(builder.build());
    }
}
