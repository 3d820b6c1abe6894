package E2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** media3's RtspMessageUtil under an invented name (written from MultiHolder): the lines of a request and of a
 * response (a MultiHolder of status index, headers value and body extra), as the message channel sends them. */
public final class L_2 {
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private L_2() {
    }

    public static Sd.u0_2<String> h(N_2 request) {
        List<String> lines = new ArrayList<>();
        lines.add(METHODS[request.b] + " " + request.a + " RTSP/1.0");
        addHeaders(lines, request.c.a);
        lines.add("");
        lines.add(request.d);
        return new Sd.u0_2<>(lines);
    }

    public static Sd.u0_2<String> i(app.events.MultiHolder response) {
        List<String> lines = new ArrayList<>();
        lines.add("RTSP/1.0 " + response.index + (response.index == 405 ? " Method Not Allowed" : ""));
        addHeaders(lines, ((s_2) response.value).a);
        lines.add("");
        lines.add((String) response.extra);
        return new Sd.u0_2<>(lines);
    }

    private static void addHeaders(List<String> lines, Sd.T_2 headers) {
        for (Map.Entry<String, List<String>> header : headers.S.entrySet()) {
            for (String value : header.getValue()) {
                lines.add(header.getKey() + ": " + value);
            }
        }
    }
}
