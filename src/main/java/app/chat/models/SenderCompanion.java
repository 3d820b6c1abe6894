/*
 * Returns the shared SenderSerializer.INSTANCE each time; nothing is built per call.
 */
package app.chat.models;

//IVSChat
public final class SenderCompanion {
    public final Wh.b_2 serializer() {
        return SenderSerializer.INSTANCE;
    }
}
