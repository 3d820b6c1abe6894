// Part of the stand-in backend (see server.StandInServer): the report routes that app.notification.api.ReportApi
// calls. Report topics are read from the store ("reports.topics": media type -> list of topics, as the backend's
// admin leaves them); user and media reports are kept under "reports".
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class ReportRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StandInServer server) {
        server.route("GET", "reports/topics/{type}", r -> {
            List<Object> topics = topics(server).get(r.param("type"));
            return FriendsRoutes.ok(GSON.toJsonTree(topics == null ? new ArrayList<>() : topics));
        });
        server.route("POST", "reports/user", r -> report(server, r, "reportedUserId", "reportTopicId"));
        server.route("POST", "reports/media", r -> report(server, r, "mediaId", "reportTopicId"));
    }

    private static Response report(StandInServer server, StandInServer.Request r, String target, String topic) {
        JsonObject in = CommentsRoutes.body(r);
        if (CommentsRoutes.str(in, target).isEmpty() || CommentsRoutes.str(in, topic).isEmpty()) return Response.status(400, "{\"status\":false,\"message\":\"" + target + " and " + topic + " are required\"}");
        @SuppressWarnings("unchecked")
        Map<String, Object> report = GSON.fromJson(in, Map.class);
        report.put("reportedBy", FriendsRoutes.me(server, r));
        reports(server).add(report);
        return FriendsRoutes.ok(null);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, List<Object>> topics(StandInServer server) {
        return (Map<String, List<Object>>) server.store.computeIfAbsent("reports.topics", k -> new ConcurrentHashMap<String, List<Object>>());
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> reports(StandInServer server) {
        return (List<Map<String, Object>>) server.store.computeIfAbsent("reports", k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }
}
