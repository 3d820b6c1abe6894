// Stands in for com.amazonaws.ivs.chat.messaging.ChatRoom of the Amazon IVS chat SDK (not served by Maven
// Central; its service is Amazon's). The room hands on to the stand-in backend's event socket (server.LiveSocketServer,
// or the ws:// URL given in place of a region): every member of a room connects under the name "chatroom:" + its
// chat token's room, and a message sent is relayed to all of them, the sender included, as the chat service does; the
// sender's request is confirmed when its own message comes back. A message's sender is the user of the sender's chat
// token and carries the backend's profile of the user as its attributes, as the service carries those that the backend
// made the user's chat token with.
package com.amazonaws.ivs.chat.messaging;

import com.amazonaws.ivs.chat.messaging.entities.ChatMessage;
import com.amazonaws.ivs.chat.messaging.entities.ChatUser;
import com.amazonaws.ivs.chat.messaging.requests.SendMessageRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ChatRoom {
    public enum State { DISCONNECTED, CONNECTING, CONNECTED }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String regionOrUrl;
    private final Function1<ChatTokenCallback, Unit> tokenProvider;
    private final Map<String, SendMessageRequest> sent = new ConcurrentHashMap<>();
    private final Map<String, RequestCallback<SendMessageRequest, ChatMessage>> callbacks = new ConcurrentHashMap<>();
    private volatile ChatRoomListener listener;
    private volatile State state = State.DISCONNECTED;
    private volatile WebSocket socket;
    private volatile String room;
    /** The user the room's chat token was made for: the sender of what this room sends. */
    private volatile String self;
    /** The connection that is the room's own now; a socket dropped by disconnect reports nothing after it. */
    private volatile Object current;

    public ChatRoom(String regionOrUrl, Function1<ChatTokenCallback, Unit> tokenProvider) {
        this.regionOrUrl = regionOrUrl;
        this.tokenProvider = tokenProvider;
    }

    public ChatRoomListener getListener() { return listener; }

    public void setListener(ChatRoomListener listener) { this.listener = listener; }

    public State getState() { return state; }

    /** The socket of the stand-in backend, unless a ws:// URL was given. */
    private String socketUrl() {
        if (regionOrUrl != null && regionOrUrl.startsWith("ws")) return regionOrUrl;
        server.StandInServer backend = server.StandInServer.current();
        return backend == null ? null : (String) backend.store.get(server.routes.LiveRoutes.SOCKET_URL);
    }

    public void connect() {
        if (state != State.DISCONNECTED) return;
        state = State.CONNECTING;
        ChatRoomListener l = listener;
        if (l != null) l.onConnecting(this);
        tokenProvider.invoke(new ChatTokenCallback() {
            @Override public void onSuccess(ChatToken token) {
                open(token.getToken());
            }

            @Override public void onFailure(Throwable throwable) {
                closed(DisconnectReason.SOCKET_ERROR);
            }
        });
    }

    private void open(String token) {
        String url = socketUrl();
        if (url == null) {
            closed(DisconnectReason.SOCKET_ERROR);
            return;
        }
        // The backend's chat token names the room and the user (server.routes.LiveRoutes.chatToken, "room/user"); a bare
        // room name has no user, and its messages' sender is the user their attributes name.
        int user = token.indexOf('/');
        room = "chatroom:" + (user < 0 ? token : token.substring(0, user));
        self = user < 0 ? null : token.substring(user + 1);
        final Object opened = new Object();
        current = opened;
        Request request = new Request.Builder().url(url.replaceFirst("^ws", "http")).header("Authorization", "Bearer " + room).build();
        socket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override public void onOpen(WebSocket webSocket, Response response) {
                if (current != opened) return;
                state = State.CONNECTED;
                ChatRoomListener l = listener;
                if (l != null) l.onConnected(ChatRoom.this);
            }

            @Override public void onMessage(WebSocket webSocket, String text) {
                if (current != opened) return;
                received(text);
            }

            @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (current != opened) return;
                closed(DisconnectReason.SOCKET_ERROR);
            }

            @Override public void onClosed(WebSocket webSocket, int code, String reason) {
                if (current != opened) return;
                closed(DisconnectReason.SERVER_DISCONNECT);
            }
        });
    }

    public void disconnect() {
        WebSocket s = socket;
        socket = null;
        current = null;
        if (s != null) s.close(1000, null);
        closed(DisconnectReason.CLIENT_DISCONNECT);
    }

    private void closed(DisconnectReason reason) {
        if (state == State.DISCONNECTED) return;
        state = State.DISCONNECTED;
        ChatRoomListener l = listener;
        if (l != null) l.onDisconnected(this, reason);
    }

    /** Sends the message to the room; callback hears it confirmed when the room hands it back. */
    public void sendMessage(SendMessageRequest request, RequestCallback<SendMessageRequest, ChatMessage> callback) {
        WebSocket s = socket;
        if (s == null || state != State.CONNECTED) return;
        sent.put(request.getRequestId(), request);
        if (callback != null) callbacks.put(request.getRequestId(), callback);
        JsonObject data = new JsonObject();
        data.addProperty("hostId", room);
        data.addProperty("id", UUID.randomUUID().toString());
        data.addProperty("requestId", request.getRequestId());
        if (self != null) data.addProperty("senderId", self);
        data.addProperty("content", request.getContent());
        JsonObject attributes = new JsonObject();
        if (request.getAttributes() != null) {
            for (Map.Entry<String, String> e : request.getAttributes().entrySet()) attributes.addProperty(e.getKey(), e.getValue());
        }
        data.add("attributes", attributes);
        JsonObject message = new JsonObject();
        message.addProperty("event", "chat:message");
        message.add("data", data);
        s.send(message.toString());
    }

    /**
     * The sender's attributes, as the chat service hands on those that the user's chat token was made with: the
     * backend's profile of the user (store "users": username, fullName, photo); none for a user it doesn't hold.
     */
    private static Map<String, String> senderAttributes(String userId) {
        server.StandInServer backend = server.StandInServer.current();
        Object users = backend == null || userId == null ? null : backend.store.get("users");
        Object profile = users instanceof Map ? ((Map<?, ?>) users).get(userId) : null;
        if (!(profile instanceof Map)) return null;
        Map<String, String> attributes = new LinkedHashMap<>();
        for (String key : new String[]{"username", "fullName", "photo"}) {
            Object value = ((Map<?, ?>) profile).get(key);
            if (value != null) attributes.put(key, String.valueOf(value));
        }
        return attributes;
    }

    private void received(String text) {
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject() || !"chat:message".equals(e.getAsJsonObject().get("event").getAsString())) return;
        JsonObject data = e.getAsJsonObject().getAsJsonObject("data");
        Map<String, String> attributes = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> a : data.getAsJsonObject("attributes").entrySet()) {
            attributes.put(a.getKey(), a.getValue().isJsonNull() ? null : a.getValue().getAsString());
        }
        String requestId = data.has("requestId") ? data.get("requestId").getAsString() : null;
        String sender = data.has("senderId") ? data.get("senderId").getAsString() : attributes.get("user_id");
        ChatMessage chatMessage = new ChatMessage(data.get("id").getAsString(), new ChatUser(sender == null ? "" : sender, senderAttributes(sender)),
                data.get("content").getAsString(), new Date(), requestId, attributes);
        SendMessageRequest request = requestId == null ? null : sent.remove(requestId);
        RequestCallback<SendMessageRequest, ChatMessage> callback = requestId == null ? null : callbacks.remove(requestId);
        if (request != null && callback != null) callback.onConfirmed(request, chatMessage);
        ChatRoomListener l = listener;
        if (l != null) l.onMessageReceived(this, chatMessage);
    }
}
