/*
 * An exception carrying an integer code and a required text, which also becomes the Throwable
 * message. equals, hashCode and toString use only those two fields, so two instances with the same
 * code and text are equal.
 */
package app.audio.mubert;

import V4.x_2;

public final class ApiException extends Exception {
    public final int code;

    public final String text;

    public ApiException(int code, String text) {
        super(text);
        eg.c_2.E(text, "text");
        this.code = code;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiException)) {
            return false;
        }
        ApiException apiException = (ApiException) obj;
        if (this.code != apiException.code) {
            return false;
        }
        return eg.c_2.v(this.text, apiException.text);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is 31 * code + text.hashCode(); a
        // code of 3, for example, adds 93.
        return this.text.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiException(code=");
        sb.append(this.code);
        sb.append(", text=");
        return x_2.o(sb, this.text, ')');
    }
}
