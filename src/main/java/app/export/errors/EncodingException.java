/*
 * An IOException whose message is always the fixed text "Encoding error", which getMessage returns
 * from a public field.
 */
package app.export.errors;

import java.io.IOException;

public final class EncodingException extends IOException {
    public final String message = "Encoding error";

    public EncodingException() {
        super("Encoding error");
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
