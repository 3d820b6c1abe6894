// Part of the stand-in backend (see server.StandInServer): Mubert's B2B music API (v2) that app.audio.mubert.MubertApi
// calls, an outside server (its base URL is fixed in app.audio.mubert.ServiceFactory; tests lead it to loopback).
// GetServiceAccess issues a personal access token (PAT) to a licence and token that the Mubert account holds
// ("mubert.accounts": licence -> token, as the operator leaves them) and keeps it in "mubert.pats"; GetPlayMusic
// answers the account's music categories ("mubert.categories", as the operator leaves them) to a PAT it issued.
// RequestTrack and TrackStatus generate a channel's tracks (made when a later status check of the PAT comes).
// Errors carry the codes the app maps (app.audio.browser.ErrorMapper): 106 wrong licence key, 401 unknown PAT,
// 404 a playlist that names no channel of the categories.
package server.routes;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class MubertRoutes implements Routes {
    private static final Gson GSON = new Gson();

    @Override
    public void register(StandInServer server) {
        server.route("POST", "v2/GetServiceAccess", r -> {
            JsonObject params = params(r);
            String licence = CommentsRoutes.str(params, "license");
            String token = accounts(server).get(licence);
            if (token == null || !token.equals(CommentsRoutes.str(params, "token"))) return error(106, "Wrong license key");
            String pat = UUID.randomUUID().toString();
            pats(server).add(pat);
            JsonObject data = new JsonObject();
            data.addProperty("code", 1);
            data.addProperty("text", "ok");
            data.addProperty("pat", pat);
            return answer(data);
        });
        server.route("POST", "v2/GetPlayMusic", r -> {
            if (!pats(server).contains(CommentsRoutes.str(params(r), "pat"))) return error(401, "Unknown PAT");
            JsonObject data = new JsonObject();
            data.add("categories", GSON.toJsonTree(categories(server)));
            return answer(data);
        });
        // RequestTrack starts tracks_count generations for a channel of the categories ("category.group.channel");
        // each stays in progress (code 1) until a later TrackStatus of its PAT finds it made (code 2, with its link).
        server.route("POST", "v2/RequestTrack", r -> {
            JsonObject params = params(r);
            String pat = CommentsRoutes.str(params, "pat");
            if (!pats(server).contains(pat)) return error(401, "Unknown PAT");
            String playlist = CommentsRoutes.str(params, "playlist");
            if (!hasChannel(server, playlist)) return error(404, "Wrong playlist");
            int count = Integer.parseInt(CommentsRoutes.str(params, "tracks_count"));
            JsonArray requested = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject task = new JsonObject();
                task.addProperty("task_id", UUID.randomUUID().toString());
                task.addProperty("task_status_code", 1);
                task.addProperty("task_status_text", "in progress");
                task.addProperty("download_link", "");
                task.addProperty("link", server.baseUrl() + "v2/tracks/" + playlist + "/" + task.get("task_id").getAsString()
                        + "." + CommentsRoutes.str(params, "format"));
                tasks(server).computeIfAbsent(pat, k -> new CopyOnWriteArrayList<>()).add(task);
                requested.add(answered(task));
            }
            JsonObject data = new JsonObject();
            data.add("tasks", requested);
            return answer(data);
        });
        server.route("POST", "v2/TrackStatus", r -> {
            String pat = CommentsRoutes.str(params(r), "pat");
            if (!pats(server).contains(pat)) return error(401, "Unknown PAT");
            JsonArray all = new JsonArray();
            for (JsonObject task : tasks(server).getOrDefault(pat, new CopyOnWriteArrayList<>())) {
                all.add(answered(task));
                task.addProperty("task_status_code", 2);
                task.addProperty("task_status_text", "done");
                task.addProperty("download_link", task.get("link").getAsString());
            }
            JsonObject data = new JsonObject();
            data.add("tasks", all);
            return answer(data);
        });
    }

    /** A task as Mubert answers it (without the link kept for when it is made). */
    private static JsonObject answered(JsonObject task) {
        JsonObject out = task.deepCopy();
        out.remove("link");
        return out;
    }

    private static boolean hasChannel(StandInServer server, String playlist) {
        String[] ids = playlist == null ? new String[0] : playlist.split("\\.");
        if (ids.length != 3) return false;
        JsonArray all = GSON.toJsonTree(categories(server)).getAsJsonArray();
        for (com.google.gson.JsonElement c : all) {
            JsonObject category = c.getAsJsonObject();
            if (!category.get("category_id").getAsString().equals(ids[0])) continue;
            for (com.google.gson.JsonElement g : category.getAsJsonArray("groups")) {
                if (!g.getAsJsonObject().get("group_id").getAsString().equals(ids[1])) continue;
                for (com.google.gson.JsonElement ch : g.getAsJsonObject().getAsJsonArray("channels")) {
                    if (ch.getAsJsonObject().get("channel_id").getAsString().equals(ids[2])) return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, List<JsonObject>> tasks(StandInServer server) {
        return (Map<String, List<JsonObject>>) server.store.computeIfAbsent("mubert.tasks", k -> new ConcurrentHashMap<String, List<JsonObject>>());
    }

    private static JsonObject params(StandInServer.Request r) {
        JsonObject in = CommentsRoutes.body(r);
        return in != null && in.has("params") && in.get("params").isJsonObject() ? in.getAsJsonObject("params") : new JsonObject();
    }

    private static Response answer(JsonObject data) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Response.json(out.toString());
    }

    private static Response error(int code, String text) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("text", text);
        JsonObject out = new JsonObject();
        out.add("error", error);
        return Response.json(out.toString());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> accounts(StandInServer server) {
        return (Map<String, String>) server.store.computeIfAbsent("mubert.accounts", k -> new ConcurrentHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    public static Set<String> pats(StandInServer server) {
        return (Set<String>) server.store.computeIfAbsent("mubert.pats", k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    public static List<Object> categories(StandInServer server) {
        return (List<Object>) server.store.computeIfAbsent("mubert.categories", k -> new CopyOnWriteArrayList<Object>());
    }
}
