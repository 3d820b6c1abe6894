package chat.messaging;

/** The live chat's client as the DI graph and ChatController name it; ChatRoomState is the one kind. */
public interface ChatManager {
    /** The room the view model opened, or null (LiveChatViewModel reads and sets it). */
    com.amazonaws.ivs.chat.messaging.ChatRoom getChatRoom();

    void setChatRoom(com.amazonaws.ivs.chat.messaging.ChatRoom chatRoom);

    /** Whether the room is connected. */
    boolean isConnected();
}
