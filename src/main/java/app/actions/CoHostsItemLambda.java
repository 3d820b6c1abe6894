/*
 * Stores the arguments of one DecodeUtils.coHostItem call, the CoHostsInfo, size and changed bits,
 * so Compose can restart that composable with the same values.
 */
package app.actions;

import app.work3.DecodeUtils;
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;

public final class CoHostsItemLambda extends Lambda implements Function2 {
    public final CoHostsInfo info;
    public final float size;
    public final int changedBits;

    public CoHostsItemLambda(CoHostsInfo info, float size, int changedBits) {
        super(2);
        this.info = info;
        this.size = size;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed int passed in is unboxed but not used. The stored bits get bit 0 set, for
        // example 4 becomes 5, before going through updateChangedFlags.
        int changed = ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1);
        DecodeUtils.coHostItem(this.info, this.size, composer, changed);
        return Unit.INSTANCE;
    }
}
