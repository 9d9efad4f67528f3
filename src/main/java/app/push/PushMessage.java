/*
 * Immutable record of one push message, with all twelve fields set once in the constructor. The
 * message type, platform and event are numbered enums whose 0 value means unknown.
 */
package app.push;

public final class PushMessage {
   public static final int NO_FLAGS = 0;

   static {
      // Initialises the enum classes through their zero values
      MessageType defaultMessageType = MessageType.UNKNOWN;
      // The local variables are never read; only loading the enum classes matters here.
      Platform defaultPlatform = Platform.UNKNOWN_OS;
      EventType defaultEventType = EventType.UNKNOWN_EVENT;
   }

   /**
    * Nothing is validated, so any String or enum argument may be null as passed.
    */
   public PushMessage(final long timestamp,
               final String messageId,
               final String title,
               final MessageType type,
               final Platform platform,
               final String body,
               final String deepLink,
               final int timeToLive,
               final String topicName,
               final EventType eventType,
               final String collapseKey,
               final String customData) {
      this.timestamp = timestamp;
      this.messageId = messageId;
      this.title = title;
      this.type = type;
      this.platform = platform;
      this.body = body;
      this.deepLink = deepLink;
      // Several fields use shorter names than their parameters: ttl comes from timeToLive, topic
      // from topicName, event from eventType and data from customData.
      this.ttl = timeToLive;
      this.topic = topicName;
      this.event = eventType;
      this.collapseKey = collapseKey;
      this.data = customData;
   }

   public final long timestamp;
   public final String messageId;
   public final String title;
   public final MessageType type;
   public final Platform platform;
   public final String body;
   public final String deepLink;
   public final int ttl;
   public final String topic;
   public final EventType event;
   public final String collapseKey;
   public final String data;
}
