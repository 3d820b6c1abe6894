/*
 * One two-argument lambda class serves two composables. Kind 0, set by the constructor taking two
 * strings, re-runs ProfileHeaderKt.ProfileHeader. Kind 1, set by the constructor taking a list and
 * a Function1, re-runs BaseImageDecoder.TransactionHistoryList. ProfileHeader stores a kind 0
 * instance in its scope's d field, so a later invoke(composer, int) replays that call with the
 * captured arguments.
 */
package app.goals.ui;

import androidx.compose.runtime.Composer;
import Z.t_2;

import app.media2.BaseImageDecoder;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AvatarNameLambda extends Lambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * first and second are untyped because their meaning depends on kind. For kind 0 they hold the
     * two strings (image URL, then name); for kind 1 they hold the list and the Function1
     * callback.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public AvatarNameLambda(Modifier modifier, boolean flag, List list, kotlin.jvm.functions.Function1 function1, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.flag = flag;
        this.first = list;
        this.second = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void recompose(Composer composer, int i) {
        int kind = this.kind;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String userImageUrl = (String) first;
                String name = (String) second;
                // The captured changed value, with its lowest bit set, goes through t_2.p. The int
                // handed to invoke is never used by recompose.
                int updatedFlags = t_2.p(changed | 1);
                boolean flag = this.flag;
                int defaults = this.defaults;
                ProfileHeaderKt.ProfileHeader(this.modifier, userImageUrl, name, flag, composer, updatedFlags, defaults);
                return;
            }
            default: {
                List list = (List) first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) second;
                int updatedFlags = t_2.p(changed | 1);
                boolean flag = this.flag;
                int defaults = this.defaults;
                BaseImageDecoder.TransactionHistoryList(this.modifier, flag, list, function1, composer, updatedFlags, defaults);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The Number cast means a non-numeric second argument fails with
                // ClassCastException before recompose runs; both branches of this switch do the
                // same thing.
                recompose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                recompose((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public AvatarNameLambda(Modifier modifier, String userImageUrl, String name, boolean flag, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.first = userImageUrl;
        this.second = name;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
