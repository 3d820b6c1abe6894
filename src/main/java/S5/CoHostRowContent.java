package S5;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.actions.CoHostTilesKt;
import com.app.ellatro.features.live.broadcast.data.UserInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The co-host list's row (app.lambda.DispatchLambda's default list content, kind 0): the user at the index in the
 * stage's tile, as CoHostsRow draws them. The tap is onClick(user), CoHostsRow's clickable box.
 */
public final class CoHostRowContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<UserInfo> coHosts;
    private final Function1 onClick;
    private final int kind;

    public CoHostRowContent(List<UserInfo> coHosts, Function1 onClick, int kind) {
        this.coHosts = coHosts;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        CoHostTilesKt.CoHostTile(coHosts.get(index), onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
