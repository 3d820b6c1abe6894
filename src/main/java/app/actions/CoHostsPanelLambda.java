/*
 * Holds the arguments of one of two composables so Compose can restart it: DecodeUtils.coHostPanel
 * for kinds 0 and 1, and SharedComposables.resultContent for kind 2. The second constructor fixes
 * kind 2 and stores strings, an ApiResult and a NavController in the same Object-typed fields.
 * content casts those fields back according to kind. invoke only unboxes the composer and the
 * changed int before calling content.
 */
package app.actions;

import app.work3.DecodeUtils;
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo;
import composables.SharedComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import auth.result.ApiResult;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;

public final class CoHostsPanelLambda extends Lambda implements Function2 {
    /**
     * Typed as Object because its contents depend on kind. If kind and the stored types disagree,
     * content throws a ClassCastException.
     */
    public final Object info;
    public final boolean selected;
    public final Object callback;
    public final boolean enabled;
    public final Object onItemClick;
    public final Object onLongClick;
    public final int changedBits;
    public final int changedBitsMore;
    public final int kind;

    /**
     * Callers should pass kind 0 or 1 here. Any other value routes content to the kind 2 branch,
     * whose String casts would fail on the CoHostsInfo and Function0 stored by this constructor.
     */
    public CoHostsPanelLambda(CoHostsInfo coHostsInfo, boolean z, Function0 function0, boolean enabled, Function1 function1, Function1 function12, int changedBits, int changedBitsMore, int kind) {
        super(2);
        this.kind = kind;
        this.info = coHostsInfo;
        this.selected = z;
        this.callback = function0;
        this.enabled = enabled;
        this.onItemClick = function1;
        this.onLongClick = function12;
        this.changedBits = changedBits;
        this.changedBitsMore = changedBitsMore;
    }

    public final void content(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // Bit 0 of changedBits is forced on before updateChangedFlags, and changedBitsMore
                // is forwarded as is. The changed argument of content is not used.
                DecodeUtils.coHostPanel((CoHostsInfo) this.info, this.selected, (Function0) this.callback, this.enabled, (Function1) this.onItemClick, (Function1) this.onLongClick, composer, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1), this.changedBitsMore);
                return;
            case 1:
                DecodeUtils.coHostPanel((CoHostsInfo) this.info, this.selected, (Function0) this.callback, this.enabled, (Function1) this.onItemClick, (Function1) this.onLongClick, composer, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1), this.changedBitsMore);
                return;
            default:
                // For kind 2, info is the String value, callback the String label, onItemClick the
                // ApiResult and onLongClick the NavController.
                SharedComposables.resultContent((String) this.info, this.selected, (String) this.callback, (ApiResult) this.onItemClick, this.enabled, (NavController) this.onLongClick, composer, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1), this.changedBitsMore);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three arms make the same call, so kind matters only inside content.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * The parameters come in the same order that resultContent takes its arguments, so each value
     * lands in the slot that content later reads and casts.
     */
    public CoHostsPanelLambda(String value, boolean z, String label, ApiResult apiResult, boolean enabled, NavController navigationController, int changedBits, int changedBitsMore) {
        super(2);
        this.kind = 2;
        this.info = value;
        this.selected = z;
        this.callback = label;
        this.onItemClick = apiResult;
        this.enabled = enabled;
        this.onLongClick = navigationController;
        this.changedBits = changedBits;
        this.changedBitsMore = changedBitsMore;
    }
}
