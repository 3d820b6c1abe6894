/*
 * Immutable value holding one message's timestamp, identifiers, text, image link, priority and
 * enum-typed kind, platform and event. Every field is final and set once by the constructor, with
 * no validation or defaults applied.
 */
package messaging.model;

public final class MessagePayload {
    public static final int DEFAULT_PRIORITY = 0;
    public final String body;
    public final String sender;
    public final String messageId;
    public final String collapseKey;
    public final EventType event;
    public final MessageType type;
    public final String imageUrl;
    public final String topic;
    public final long timestamp;

    public final String title;
    public final int priority;
    public final ClientPlatform platform;

    static {
        MessageType messageType = MessageType.UNKNOWN;
        ClientPlatform clientPlatform = ClientPlatform.UNKNOWN_OS;
        EventType eventType = EventType.UNKNOWN_EVENT;
    }

    /**
     * Argument order differs from the field order above: timestamp, messageId, topic, type,
     * platform, title, body, priority, imageUrl, event, collapseKey, sender. Several adjacent
     * parameters are Strings, so a swapped pair still compiles.
     */
    public MessagePayload(long timestamp, String messageId, String topic, MessageType messageType, ClientPlatform clientPlatform, String title, String body, int priority, String imageUrl, EventType eventType, String collapseKey, String sender) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.topic = topic;
        this.type = messageType;
        this.platform = clientPlatform;
        this.title = title;
        this.body = body;
        this.priority = priority;
        this.imageUrl = imageUrl;
        this.event = eventType;
        this.collapseKey = collapseKey;
        this.sender = sender;
    }
}
