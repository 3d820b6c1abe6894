/*
 * Holds an immutable error message and numeric error code, both set once in the constructor;
 * toString prints both in a ChatPayloads(...) form.
 */
package app.chat.models;

// IVSChat
public final class ChatPayloads {
    public final String errorMessage;
    public final int errorCode;

    public ChatPayloads(String errorMessage, int errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ChatPayloads(errorMessage=" + errorMessage + ", errorCode=" + errorCode + ")";
    }
}
