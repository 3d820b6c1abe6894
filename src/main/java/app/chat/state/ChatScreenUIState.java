/*
 * Immutable value for the chat screen, holding chat and story lists plus a loading flag. The
 * update handlers derive new instances from it through copy.
 */
package app.chat.state;

import com.google.android.gms.internal.recaptcha.s4_2;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChatScreenUIState {
    public final List chats;
    public final List stories;
    public final boolean isLoading;

    public ChatScreenUIState(List chats, List stories, boolean isLoading) {
        this.chats = chats;
        this.stories = stories;
        this.isLoading = isLoading;
    }

    /**
     * Bit 1 of mask keeps the current chats in place of list, and bit 2 keeps the current stories
     * in place of list2. isLoading always comes from the argument. For example, mask 3 changes
     * only the flag, and mask 2 replaces only chats.
     */
    public static ChatScreenUIState copy(ChatScreenUIState chatScreenUIState, List list, List list2, boolean isLoading, int mask) {
        if ((mask & 1) != 0) {
            list = chatScreenUIState.chats;
        }
        if ((mask & 2) != 0) {
            list2 = chatScreenUIState.stories;
        }
        return new ChatScreenUIState(list, list2, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        // Lists are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses List.equals.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatScreenUIState)) {
            return false;
        }
        ChatScreenUIState other = (ChatScreenUIState) obj;
        if (!Intrinsics.areEqual(this.chats, other.chats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stories, other.stories)) {
            return false;
        }
        return this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // chats must be non-null here, or hashCode throws NullPointerException. The flag's
        // Boolean.hashCode is added last.
        int result = this.chats.hashCode() * 31;
        int combined = HashUtils.combine(this.stories, result, 31);
        return Boolean.hashCode(this.isLoading) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatScreenUIState(chats=").append(this.chats).append(", stories=").append(this.stories).append(", isLoading=");
        return s4_2.o(sb, this.isLoading, ")");
    }
}
