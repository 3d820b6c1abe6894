package je;

/**
 * Invented name for a proto enum's interface (protobuf's Internal.EnumLite, as Firebase Messaging's client-event enums in
 * messaging.model implement it): the value's wire number. Written from those enums; protobuf is not in the build.
 */
public interface c_2 {
    int getNumber();
}
