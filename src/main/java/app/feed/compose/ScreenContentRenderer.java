/*
 * A restart lambda that repeats one of three composable calls with arguments captured when it was
 * built. The first constructor takes classId from its caller and captures the arguments shared by
 * UploadedVideosTab and LikedVideosTab. The second constructor fixes classId 2 and captures
 * arguments for the material3 a_2.b call: a Modifier, two booleans, SwitchColors, content, an
 * InteractionSource and a Shape. invoke(Composer,int) casts the Object fields back by classId and
 * makes the call. invoke(Object,Object) unboxes its arguments, forwards them and returns Unit.
 */
package app.feed.compose;

import androidx.compose.material3.SwitchColors;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.profile3.ProfileUiState;
import androidx.compose.ui.graphics.Shape;

public final class ScreenContentRenderer extends Lambda implements Function2 {
    /**
     * The Function0 for classIds 0 and 1, and the Modifier for classId 2.
     */
    public final Object action;
    /**
     * Flags from the original call, passed on with bit 0 set instead of the changedFlags argument.
     */
    public final int changed;
    public final boolean flag;
    public final int classId;
    public final boolean shouldReset;
    /**
     * The tab's MutableState for classIds 0 and 1, and SwitchColors for classId 2.
     */
    public final Object state;
    /**
     * The ProfileUiState for classIds 0 and 1, and the InteractionSource for classId 2.
     */
    public final Object stateManager;
    /**
     * The video List for classIds 0 and 1, and the Shape for classId 2.
     */
    public final Object items;
    public final Function2 content;

    /**
     * classId 0 calls UploadedVideosTab and 1 calls LikedVideosTab, both with identical
     * arguments. Any other value given here reaches the material3 branch and fails its casts.
     */
    public ScreenContentRenderer(boolean flag, Function0 function0, boolean shouldReset, androidx.compose.runtime.MutableState state, ProfileUiState uiState, List items, Function2 content, int changed, int classId) {
        super(2);
        this.classId = classId;
        this.flag = flag;
        this.action = function0;
        this.shouldReset = shouldReset;
        this.state = state;
        this.stateManager = uiState;
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixes classId 2, so invoke takes its default branch and casts the fields back to these
     * types.
     */
    public ScreenContentRenderer(androidx.compose.ui.Modifier modifier, boolean flag, boolean shouldReset, SwitchColors colors, Function2 content, androidx.compose.foundation.interaction.InteractionSource interactionSource, Shape shape, int changed) {
        super(2);
        this.classId = 2;
        this.action = modifier;
        this.flag = flag;
        this.shouldReset = shouldReset;
        this.state = colors;
        this.content = content;
        this.stateManager = interactionSource;
        this.items = shape;
        this.changed = changed;
    }

    // Recomposes the composable picked by classId with the captured arguments.
    public final void invoke(androidx.compose.runtime.Composer composer, int changedFlags) {
        int classId = this.classId;
        int changed = this.changed;
        Object items = this.items;
        Object stateManager = this.stateManager;
        Object state = this.state;
        Object action = this.action;
        switch (classId) {
            case 0:
                {
                    Function0 function0 = (Function0) action;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) state;
                    ProfileUiState profileUiState = (ProfileUiState) stateManager;
                    List list = (List) items;
                    // changed | 1 turns a captured 0 into 1 and leaves an odd value such as 5
                    // unchanged.
                    int changedInstance = Z.t_2.p(changed | 1);
                    Function2 function2 = this.content;
                    ProfileScreenKt.UploadedVideosTab(this.flag, function0, this.shouldReset, mutableState, profileUiState, list, function2, composer, changedInstance);
                    return;
                }
            case 1:
                {
                    Function0 function02 = (Function0) action;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) state;
                    ProfileUiState profileUiState2 = (ProfileUiState) stateManager;
                    List list2 = (List) items;
                    int changedInstance2 = Z.t_2.p(changed | 1);
                    Function2 function22 = this.content;
                    ProfileScreenKt.LikedVideosTab(this.flag, function02, this.shouldReset, mutableState2, profileUiState2, list2, function22, composer, changedInstance2);
                    return;
                }
            // Reached for classId 2 and for any other value that is not 0 or 1.
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) action;
                    SwitchColors colors = (SwitchColors) state;
                    androidx.compose.foundation.interaction.InteractionSource interactionSource = (androidx.compose.foundation.interaction.InteractionSource) stateManager;
                    Shape shape = (Shape) items;
                    int changedInstance3 = Z.t_2.p(changed | 1);
                    Function2 function23 = this.content;
                    androidx.compose.material3.a_2.b(modifier, this.flag, this.shouldReset, colors, function23, interactionSource, shape, composer, changedInstance3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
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
