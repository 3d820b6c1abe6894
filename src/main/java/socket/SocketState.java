package socket;

/** The state of the app's live/battle event socket, as SocketSession reports it. */
public enum SocketState {
    SOCKET_CONNECTED,
    SOCKET_DISCONNECTED,
    SOCKET_RECONNECTED
}
