// Part of the stand-in backend (see server.StandInServer): the settings routes that app.settings.api.SettingsApi
// calls. The privacy level is kept in the caller's entry of store "users" (read back by the profile read and by
// FriendsRoutes, where a PRIVATE account turns a follow into a follow request); feedback is kept, oldest first,
// in store "settings.feedback". Account deletion (service.UserService.delete) drops the caller's entry of "users" and
// keeps the caller's id with the deleteType in store "settings.deletions"; logout (release) answers ok.
package server.routes;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class SettingsRoutes implements Routes {
    @Override
    public void register(StandInServer server) {
        server.route("POST", "settings/privacy", r -> {
            String level = CommentsRoutes.str(CommentsRoutes.body(r), "privacyLevel");
            if (!level.equals("PUBLIC") && !level.equals("PRIVATE")) return Response.status(400, "{\"status\":false,\"message\":\"privacyLevel must be PUBLIC or PRIVATE\"}");
            Map<String, Object> stored = ProfileRoutes.stored(server, FriendsRoutes.me(server, r));
            synchronized (server) {
                stored.put("privacyLevel", level);
            }
            return FriendsRoutes.ok(null);
        });
        server.route("POST", "settings/feedback", r -> {
            String text = CommentsRoutes.str(CommentsRoutes.body(r), "feedBack");
            if (text.trim().isEmpty()) return Response.status(400, "{\"status\":false,\"message\":\"feedBack is required\"}");
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("userId", FriendsRoutes.me(server, r));
            entry.put("feedBack", text);
            feedback(server).add(entry);
            return FriendsRoutes.ok(null);
        });
        server.route("POST", "user/delete", r -> {
            String type = CommentsRoutes.str(CommentsRoutes.body(r), "deleteType");
            if (type.isEmpty()) return Response.status(400, "{\"status\":false,\"message\":\"deleteType is required\"}");
            String me = FriendsRoutes.me(server, r);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("userId", me);
            entry.put("deleteType", type);
            deletions(server).add(entry);
            Object users = server.store.get("users");
            if (users instanceof Map) ((Map<?, ?>) users).remove(me);
            return FriendsRoutes.ok(null);
        });
        server.route("POST", "auth/logout", r -> FriendsRoutes.ok(null));
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> deletions(StandInServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("settings.deletions", k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> feedback(StandInServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("settings.feedback", k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }
}
