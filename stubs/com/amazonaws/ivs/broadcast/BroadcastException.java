// Stands in for com.amazonaws.ivs.broadcast.BroadcastException of the Amazon IVS broadcast SDK (not served): an
// error of the broadcast side with its source, kind, code, detail and whether it ends the session.
package com.amazonaws.ivs.broadcast;

public class BroadcastException extends RuntimeException {
    private final String source;
    private final ErrorType error;
    private final int code;
    private final String detail;
    private final boolean fatal;

    public BroadcastException(String source, ErrorType error, int code, String detail, boolean fatal) {
        super(source + ": " + detail);
        this.source = source;
        this.error = error;
        this.code = code;
        this.detail = detail;
        this.fatal = fatal;
    }

    public String getSource() { return source; }

    public ErrorType getError() { return error; }

    public int getCode() { return code; }

    public String getDetail() { return detail; }

    public boolean isFatal() { return fatal; }
}
