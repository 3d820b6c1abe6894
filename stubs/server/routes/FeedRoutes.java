// Part of the stand-in backend (see server.StandInServer): the feed routes that app.video.search.api.VideoSearchApi
// calls. The pages are made from the videos kept in the store (see VideoRoutes), newest first, as the caller may
// see them; the ids in "tags" (the videos already watched) are left out.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Request;
import server.StandInServer.Response;

public final class FeedRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StandInServer server) {
        server.route("GET", "videos/for-you", r -> page(server, r, false));
        server.route("GET", "videos/following", r -> page(server, r, true));
    }

    private static Response page(StandInServer server, Request r, boolean following) {
        String me = FriendsRoutes.me(server, r);
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        int size = r.param("pageSize") == null ? 10 : Integer.parseInt(r.param("pageSize"));
        if (page < 1 || size < 1) return Response.status(400, "{\"status\":false,\"message\":\"bad page\"}");
        List<String> watched = r.param("tags") == null ? new ArrayList<>() : Arrays.asList(r.param("tags").split(","));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> v : VideoRoutes.videos(server).values()) {
            String owner = String.valueOf(v.get("userId"));
            if (watched.contains(String.valueOf(v.get("id"))) || !VideoRoutes.visible(server, me, v)) continue;
            if (following ? !FriendsRoutes.edges(server).contains(me + ">" + owner) : owner.equals(me)) continue;
            all.add(VideoRoutes.view(server, me, v));
        }
        all.sort(Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("createdAt"))).reversed());
        int from = Math.min((page - 1) * size, all.size());
        JsonObject result = new JsonObject();
        result.add("items", GSON.toJsonTree(all.subList(from, Math.min(from + size, all.size()))));
        result.addProperty("totalVideos", all.size());
        result.addProperty("page", page);
        result.addProperty("pageSize", size);
        return FriendsRoutes.ok(result);
    }
}
