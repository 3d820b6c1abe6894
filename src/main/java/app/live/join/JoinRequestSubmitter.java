/*
 * Records an incoming join request in a live stream's participant list and then raises the follow
 * flag. The sender's id, username, full name and avatar are copied into a JoinRequest, which is
 * appended to participantsState by a compare-and-set retry loop; false and then true are then
 * written into isFollowingState. Both flows belong to the LiveStreamsViewModel passed in, so other
 * code reading them sees the new entry and the flag.
 */
package app.live.join;

import app.chat.models.ChatMessageResponse;
import app.chat.models.Sender;
import com.app.ellatro.features.live.broadcast.data.JoinRequest;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class JoinRequestSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessageResponse joinRequestInfo;
    public final LiveStreamsViewModel viewModel;

    public JoinRequestSubmitter(LiveStreamsViewModel viewModel, ChatMessageResponse joinRequestInfo, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.joinRequestInfo = joinRequestInfo;
    }

    public final Continuation create(Object var1, Continuation var2) {
        // Builds a fresh copy carrying the same view model and message; the scope argument is not
        // kept.
        return (Continuation)(new JoinRequestSubmitter(this.viewModel, this.joinRequestInfo, var2));
    }

    public final Object invoke(Object var1, Object var2) {
        return ((JoinRequestSubmitter)this.create((CoroutineScope)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons var5 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutableStateFlow var6 = viewModel.participantsState;
        Object var7;
        ArrayList var8;
        // Adds to a copy of the list held by the flow, again to the newer list where another join or removal (on
        // another IO thread) set it meanwhile. The cast requires participantsState to hold an ArrayList.
        do {
            var7 = var6.getValue();
            var8 = new ArrayList((ArrayList)var7);
            Sender sender = joinRequestInfo.sender;
            // Each sender field falls back to an empty string, and a null sender makes all four
            // empty, so the JoinRequest never receives null; a sender with only a user id set
            // yields that id plus three empty strings.
            String userId = sender != null && sender.userId != null ? sender.userId : "";
            String username = sender != null && sender.username != null ? sender.username : "";
            String fullName = sender != null && sender.fullName != null ? sender.fullName : "";
            String avatar = sender != null && sender.avatar != null ? sender.avatar : "";
            var8.add(new JoinRequest(
                    userId,
                    username,
                    fullName,
                    avatar));
        } while (!var6.compareAndSet(var7, var8));

        Boolean falseVal = Boolean.FALSE;

        // The flag ends true either way; writing false first means that, when it was already true,
        // the value still changes twice instead of the write being skipped as equal to the current
        // value.
        var6 = viewModel.isFollowingState;
        var6.setValue(falseVal);

        Boolean trueVal = Boolean.TRUE;
        var6.setValue(trueVal);

      return Unit.INSTANCE;
    }
}
