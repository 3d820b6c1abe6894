package chat.messaging;

/** The chat client that ChatRoomState implements; it is the ChatManager the controllers are given. */
public interface ChatClient extends ChatManager {
}
