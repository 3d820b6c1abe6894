/*
 * Navigation command that carries an Intent; its equality check and hash depend only on that
 * intent.
 */
package app.dialog;

import android.content.Intent;

public final class RequestUiCommand extends NavCommand {
    public final Intent intent;

    public RequestUiCommand(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RequestUiCommand)) {
            return false;
        } else {
            RequestUiCommand command = (RequestUiCommand)other;
            if(!eg.c_2.v(this.intent, command.intent)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes solely from the wrapped intent, so a command built with a null intent
        // throws NullPointerException here.
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestUi(intent=" + this.intent + ')';
    }
}
