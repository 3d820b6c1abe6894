/*
 * A restart lambda that calls one of three composables again with arguments captured at
 * construction. Each constructor fixes classId (0, 1 or 2) and packs its arguments into shared
 * Object fields whose meaning depends on classId. invoke(Composer,int) casts the fields back and
 * calls ProfileHeader, ProfileTopBar or LevelContent. invoke(Object,Object) unboxes the Composer
 * and int, forwards them to that method and returns Unit. The stored changed value, not the
 * changedFlags argument, is what reaches the composable.
 */
package app.feed.compose;

import com.app.ellatro.features.wallet.data.UserLevel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import level.LevelScreenKt;
import app.profile3.ProfileUiState;
import androidx.compose.foundation.layout.PaddingValues;

public final class FeedSectionLambda extends Lambda implements Function2 {
    /**
     * Holds the Function1 for classIds 0 and 1, and the PaddingValues for classId 2.
     */
    public final Object action;
    /**
     * Flags captured from the original call; invoke passes them on with bit 0 set.
     */
    public final int changed;
    public final boolean flag;
    public final ProfileUiState uiState;
    /**
     * Holds the Function2 for classId 0, the Function0 for 1, and the List for 2.
     */
    public final Object fallback;
    public final Function0 onClick;
    public final int classId;
    /**
     * Holds the Function3 for classId 0, the Modifier for 1, and the UserLevel for 2.
     */
    public final Object content;

    /**
     * classId 0 carries the arguments for ProfileHeader. content holds the Function3 and fallback
     * holds the Function2.
     */
    public FeedSectionLambda(ProfileUiState uiState, Function0 onClick, Function1 action, Function3 content, boolean flag, Function2 fallback, int changed) {
        super(2);
        this.classId = 0;
        this.uiState = uiState;
        this.onClick = onClick;
        this.action = action;
        this.content = content;
        this.flag = flag;
        this.fallback = fallback;
        this.changed = changed;
    }

    /**
     * classId 1 carries the arguments for ProfileTopBar. The modifier is stored in content and
     * fallback holds a Function0.
     */
    public FeedSectionLambda(androidx.compose.ui.Modifier modifier, Function0 onClick, Function1 action, ProfileUiState uiState, Function0 fallback, boolean flag, int changed) {
        super(2);
        this.classId = 1;
        this.content = modifier;
        this.onClick = onClick;
        this.action = action;
        this.uiState = uiState;
        this.fallback = fallback;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * classId 2 carries the arguments for LevelContent. screenState goes into action, userLevel
     * into content and list into fallback, and invoke casts them back from there.
     */
    public FeedSectionLambda(PaddingValues screenState, boolean flag, ProfileUiState uiState, UserLevel userLevel, List list, Function0 onClick, int changed) {
        super(2);
        this.classId = 2;
        this.action = screenState;
        this.flag = flag;
        this.uiState = uiState;
        this.content = userLevel;
        this.fallback = list;
        this.onClick = onClick;
        this.changed = changed;
    }

    // Recomposes the composable picked by classId with the captured arguments.
    public final void invoke(androidx.compose.runtime.Composer composer, int changedFlags) {
        int classId = this.classId;
        int changed = this.changed;
        Object fallback = this.fallback;
        Object content = this.content;
        Object action = this.action;
        // Any classId other than 0 or 1 takes the LevelContent branch, so the casts there assume
        // the third constructor was used.
        switch (classId) {
            case 0:
                {
                    Function1 function1 = (Function1) action;
                    Function3 function3 = (Function3) content;
                    Function2 function2 = (Function2) fallback;
                    // changed | 1 sets bit 0 of the captured flags before they are passed on. For
                    // example, a captured 6 becomes 7, and an odd value such as 5 stays 5.
                    int changedInstance = Z.t_2.p(changed | 1);
                    boolean z = this.flag;
                    ProfileScreenKt.ProfileHeader(this.uiState, this.onClick, function1, function3, z, function2, composer, changedInstance);
                    return;
                }
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                    Function1 function12 = (Function1) action;
                    Function0 function0 = (Function0) fallback;
                    int changedInstance2 = Z.t_2.p(changed | 1);
                    boolean z2 = this.flag;
                    ProfileScreenKt.ProfileTopBar(modifier, this.onClick, function12, this.uiState, function0, z2, composer, changedInstance2);
                    return;
                }
            default:
                {
                    PaddingValues screenState = (PaddingValues) action;
                    UserLevel userLevel = (UserLevel) content;
                    List list = (List) fallback;
                    int changedInstance3 = Z.t_2.p(changed | 1);
                    Function0 function02 = this.onClick;
                    LevelScreenKt.LevelContent(screenState, this.flag, this.uiState, userLevel, list, function02, composer, changedInstance3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same unboxing. The Composer cast and the Number cast fail if the
        // caller passes other types.
        switch (this.classId) {
            case 0:
                invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
