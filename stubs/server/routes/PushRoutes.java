// Part of the stand-in backend (see server.StandInServer): the device registration route that network.PushApi calls.
// Each user's devices and their latest push token are kept in the store ("push.devices": user -> deviceId -> token).
package server.routes;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class PushRoutes implements Routes {
    @Override
    public void register(StandInServer server) {
        server.route("POST", "devices/register", r -> {
            JsonObject in = CommentsRoutes.body(r);
            String deviceId = CommentsRoutes.str(in, "deviceId");
            String token = CommentsRoutes.str(in, "pushToken");
            if (deviceId.isEmpty() || token.isEmpty()) return Response.status(400, "{\"status\":false,\"message\":\"deviceId and pushToken are required\"}");
            devices(server).computeIfAbsent(FriendsRoutes.me(server, r), k -> new ConcurrentHashMap<>()).put(deviceId, token);
            return FriendsRoutes.ok(null);
        });
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, String>> devices(StandInServer server) {
        return (Map<String, Map<String, String>>) server.store.computeIfAbsent("push.devices", k -> new ConcurrentHashMap<String, Map<String, String>>());
    }
}
