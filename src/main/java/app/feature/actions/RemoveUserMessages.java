package app.feature.actions;

import app.chat.models.ChatMessageResponse;
import app.chat.models.Sender;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// The update ChatEventHandler hands StateFlowUpdates.update to remove one user's messages: every message in the
// list it is given whose sender's userId is userId goes (a sender with no userId matches a null userId). Kind 13 is
// the chat messages' form, the one used.
public final class RemoveUserMessages extends Lambda implements Function1 {

   public final String userId;
   public final int kind;

   public RemoveUserMessages(String userId, int kind) {
      super(1);
      this.userId = userId;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      List list = (List) value;
      Intrinsics.checkNotNullParameter(list, "$this$updateList");
      CollectionsKt.removeAll(list, message -> {
         Sender sender = ((ChatMessageResponse) message).sender;
         return Intrinsics.areEqual(sender != null ? sender.userId : null, userId);
      });
      return Unit.INSTANCE;
   }
}
