package rows;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The card content of one settings section (ListContent.ItemRow hands it the section's pair, the rows' click and the
 * toggles' callback): written from that caller, it draws the section's rows (SettingsRows.SettingsRowList).
 */
public final class ListItemLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final Pair item;
    public final Function1 onClickItem;
    public final Function1 onChecked;

    public ListItemLambda(Pair item, Function1 onClickItem, Function1 onChecked) {
        super(3);
        this.item = item;
        this.onClickItem = onClickItem;
        this.onChecked = onChecked;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        SettingsRows.SettingsRowList((ColumnScope) scope, (java.util.List) this.item.getSecond(), this.onClickItem, this.onChecked,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
