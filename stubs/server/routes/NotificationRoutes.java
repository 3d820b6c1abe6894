// Part of the stand-in backend (see server.StandInServer): the app's inbox route that marks notifications as read,
// whose server is not in the project. The user is the one of the bearer token that AuthRoutes handed out; the time of
// the mark is kept per user (store "notifications.readAt", user id -> epoch millis).
package server.routes;

import java.util.Map;

import org.json.JSONObject;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class NotificationRoutes implements Routes {
    @Override
    public void register(StandInServer server) {
        server.route("POST", "notifications/read", req -> {
            String auth = req.header("Authorization");
            String userId = auth == null ? null : AuthRoutes.tokens(server).get(auth.replaceFirst("^Bearer ", ""));
            if (userId == null) {
                return Response.status(401, "{\"message\":\"not signed in\"}");
            }
            Map<String, Long> readAt = GiftRoutes.map(server, "notifications.readAt");
            readAt.put(userId, System.currentTimeMillis());
            return Response.json(new JSONObject().put("status", true).put("message", "notifications read").toString());
        });
    }
}
