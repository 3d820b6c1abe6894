package chat.messaging;

/** The live chat's client as the DI graph and ChatController name it; ChatRoomState is the one kind. */
public interface ChatManager {
}
