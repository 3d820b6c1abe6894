/*
 * Answers each call of m with the same eleven chat entries, built in memory and passed through
 * CommonUtils.listOf and then ResultWrapper.wrap. The first three entries carry one notification
 * type each and use the seven-argument ChatItem constructor. Two NEW_MESSAGE entries use the
 * five-argument one, and six more use the long form with a null type.
 */
package app.chat2;

import result.ResultWrapper;

import app.draft.TransactionService;

import app.notification.NotificationType;

import app.util2.CommonUtils;

import chatrepo.ChatItemsSource;

import com.app.ellatro.features.chat.data.ChatItem;
import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;

public final class ChatItemsProvider extends d_2 {

    public final ChatItemsSource source;

    public ChatItemsProvider(TransactionService source) {
        this.source = source;
    }

    @Override
    public final Object m(Object request, Continuation continuation) {
        // These three fixed-type entries come first in the array, so they lead the list in this
        // order; each passes 0 and 12 as its numeric arguments.
        ChatItem newFollowers = new ChatItem("New Followers", "omar reed started following...", 0, null,
                NotificationType.NEW_FOLLOWERS, 12, null);
        ChatItem activity = new ChatItem("Activity", "zq 17 viewed your profile. Lorem ipsum....", 0, null,
                NotificationType.ACTIVITY, 12, null);
        ChatItem systemNotifications = new ChatItem("System Notifications", "LIVE: Your member level is upgraded ...", 0, null,
                NotificationType.SYSTEM_NOTIFICATION, 12, null);
        // Held in a local so the two short-form entries below share it. Those two differ only in
        // name and in their third argument, 2 versus 1, while the six after them pass 0 and 20.
        NotificationType newMessage = NotificationType.NEW_MESSAGE;
        return ResultWrapper.wrap(CommonUtils.listOf(new ChatItem[]{newFollowers, activity, systemNotifications,
                new ChatItem("Noel Owen", "shared a LIVE video", 2, "https://i.pravatar.cc/251", newMessage),
                new ChatItem("Iris Owen", "shared a LIVE video", 1, "https://i.pravatar.cc/251", newMessage),
                new ChatItem("Lena Voss", "shared a LIVE video", 0, "https://i.pravatar.cc/252", null, 20, null),
                new ChatItem("Cara Finch", "shared a LIVE video", 0, "https://i.pravatar.cc/253", null, 20, null),
                new ChatItem("Theo Marsh", "shared a LIVE video", 0, "https://i.pravatar.cc/254", null, 20, null),
                new ChatItem("Rowan Pike", "shared a LIVE video", 0, "https://i.pravatar.cc/255", null, 20, null),
                new ChatItem("Hugo Lane", "shared a LIVE video", 0, "https://i.pravatar.cc/249", null, 20, null),
                new ChatItem("Noel Owen", "shared a LIVE video", 0, "https://i.pravatar.cc/258", null, 20, null)}));
    }
}
