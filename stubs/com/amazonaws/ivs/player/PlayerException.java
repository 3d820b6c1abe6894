// Stands in for com.amazonaws.ivs.player.PlayerException of the Amazon IVS player SDK (not served): a playback
// error with its code and message.
package com.amazonaws.ivs.player;

public class PlayerException extends Exception {
    private final int code;

    public PlayerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
