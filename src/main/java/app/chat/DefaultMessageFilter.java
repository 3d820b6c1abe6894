/*
 * Used by ChatEventHandler's clear step: NON_DEFAULT is the predicate passed to removeAll, and
 * every other kind applies that predicate to a list it is given.
 */
package app.chat;

import app.chat.models.ChatEventType;
import app.chat.models.ChatMessageResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Kind 0 tells whether a message is not of the default type; other kinds remove such messages from a list.
public final class DefaultMessageFilter extends Lambda implements Function1 {

   public static final DefaultMessageFilter NON_DEFAULT = new DefaultMessageFilter(0);
   public final int kind;

   public DefaultMessageFilter(int kind) {
      super(1);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         ChatMessageResponse message = (ChatMessageResponse) value;
         String defaultType = ChatEventType.DEFAULT.getType();
         // A message with a null type counts as not DEFAULT, so it returns true and is removed.
         return Boolean.valueOf(!Intrinsics.areEqual(message.type, defaultType));
      }
      default: {
         List list = (List) value;
         // Edits the given list in place, so the list must be mutable.
         CollectionsKt.removeAll(list, NON_DEFAULT);
         return Unit.INSTANCE;
      }
      }
   }
}
