// Part of the stand-in backend (see server.StandInServer): Mubert's B2B music API (v2) that app.audio.mubert.MubertApi
// calls, an outside server (its base URL is fixed in app.audio.mubert.ServiceFactory; tests lead it to loopback).
// GetServiceAccess issues a personal access token (PAT) to a licence and token that the Mubert account holds
// ("mubert.accounts": licence -> token, as the operator leaves them) and keeps it in "mubert.pats"; GetPlayMusic
// answers the account's music categories ("mubert.categories", as the operator leaves them) to a PAT it issued.
// Errors carry the codes the app maps (app.audio.browser.ErrorMapper): 106 wrong licence key, 401 unknown PAT.
package server.routes;

import com.google.gson.Gson;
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
