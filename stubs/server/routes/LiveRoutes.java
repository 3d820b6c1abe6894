// Part of the stand-in backend (see server.StandInServer): the live-broadcast and battle calls of
// remote.LiveBroadcastApi (live/broadcast and battle/request use cases) and the co-host invite list of app.broadcastapi.BroadcastApi. The caller is the user named by the
// Authorization header (the user that the bearer token was issued to). A broadcast lives from create to end; join, leave and
// remove change its participants; a battle lives from invite on, join/leave/kick change its members. Creating or joining a
// live hands out a token for its stage (the IVS participant token: the stage, the participant and the user's profile as
// attributes), which the stage stand-in reads. A battle starts once everyone in its teams has joined: its members and the
// live's guests get battle:start and battle:timer (its length: store "live.battle.length", ms, else 5 minutes); each gift
// to a team member while it runs adds the gift's coins to that team (battle:score); at the end of its length,
// battle:end with the result from those points.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import server.LiveSocketServer;
import server.Routes;
import server.StandInServer;
import server.StandInServer.Request;
import server.StandInServer.Response;

public final class LiveRoutes implements Routes {
    static final String BROADCASTS = "live.broadcasts";
    static final String BATTLES = "live.battles";
    /** The event socket (server.LiveSocketServer) started with the routes; its url under SOCKET_URL. */
    public static final String SOCKET = "live.socket";
    public static final String SOCKET_URL = "live.socket.url";
    private static final AtomicInteger IDS = new AtomicInteger();
    /** Ends each battle at the end of its length. */
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-battle-clock");
        t.setDaemon(true);
        return t;
    });

    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> table(StandInServer server, String key) {
        return (Map<String, JsonObject>) server.store.computeIfAbsent(key, k -> new ConcurrentHashMap<String, JsonObject>());
    }

    /** The caller: the user that AuthRoutes issued the bearer token to (auth.tokens), else the token itself. */
    static String caller(StandInServer server, Request r) {
        String auth = r.header("Authorization");
        if (auth == null || auth.isEmpty()) return null;
        return userOf(server, auth.startsWith("Bearer ") ? auth.substring(7) : auth);
    }

    static String userOf(StandInServer server, String token) {
        String user = AuthRoutes.tokens(server).get(token);
        return user != null ? user : token;
    }

    static JsonObject body(Request r) {
        if (r.body == null || r.body.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(r.body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Response ok(JsonElement result, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", message);
        if (result != null) out.add("result", result);
        return Response.json(out.toString());
    }

    static Response fail(int status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", false);
        out.addProperty("message", message);
        return Response.status(status, out.toString());
    }

    /** A JoinBroadcastParticipantResult for the broadcast and user. */
    static JsonObject joinResult(JsonObject broadcast, String userId) {
        JsonObject result = new JsonObject();
        result.add("hostBroadcast", broadcast.deepCopy());
        result.addProperty("liveBroadcastId", broadcast.get("id").getAsString());
        JsonObject tokens = new JsonObject();
        tokens.addProperty("participantId", userId);
        tokens.addProperty("userId", userId);
        result.add("participantTokens", tokens);
        return result;
    }

    /** The broadcast's participants are ParticipantsItem objects (userId, participantBroadcastId). */
    static boolean hasParticipant(JsonObject broadcast, String userId) {
        for (JsonElement e : broadcast.getAsJsonArray("participants")) if (userId.equals(str(e.getAsJsonObject(), "userId"))) return true;
        return false;
    }

    static void removeGuest(JsonObject broadcast, String userId) {
        JsonArray a = broadcast.getAsJsonArray("participants");
        for (int i = a.size() - 1; i >= 0; i--) if (userId.equals(str(a.get(i).getAsJsonObject(), "userId"))) a.remove(i);
    }

    static void removeParticipant(JsonObject list, String field, String userId) {
        JsonArray a = list.getAsJsonArray(field);
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(userId)) a.remove(i);
    }

    /**
     * The token of the live's stage for userId, as IVS's participant token carries it (stage, participant, attributes: the
     * user id and the backend's profile of the user), plainly encoded (base64 of its JSON).
     */
    static String stageToken(StandInServer server, String liveBroadcastId, String userId) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("userId", userId);
        Object users = server.store.get("users");
        Object profile = users instanceof Map ? ((Map<?, ?>) users).get(userId) : null;
        for (String key : new String[]{"username", "fullName", "photo"}) {
            Object value = profile instanceof Map ? ((Map<?, ?>) profile).get(key) : null;
            if (value != null) attributes.addProperty(key, String.valueOf(value));
        }
        JsonObject token = new JsonObject();
        // The ARN here is only "stage/" plus the live's id, unlike IVS, whose stage ARNs are full
        // Amazon resource names that carry the region and account before the resource part.
        token.addProperty("stageArn", "stage/" + liveBroadcastId);
        token.addProperty("participantId", userId);
        token.addProperty("userId", userId);
        token.add("attributes", attributes);
        // The token carries no signature and no expiry and can be decoded by anyone, unlike the
        // participant tokens IVS hands out, which are signed JWTs with an expiry time.
        return java.util.Base64.getEncoder().encodeToString(token.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static void push(StandInServer server, String userId, String event, JsonObject data) {
        ((LiveSocketServer) server.store.get(SOCKET)).push(userId, event, data);
    }

    /**
     * A participant gone or the live ended, in the shape the watching screen reads it (LiveJoinedEventData: the event,
     * and the live's host, the participants gone and the live).
     */
    static JsonObject leftEvent(String event, String liveBroadcastId, String hostId, String participantId) {
        JsonObject gone = new JsonObject();
        gone.addProperty("hostId", hostId);
        JsonArray ids = new JsonArray();
        ids.add(participantId);
        gone.add("participantId", ids);
        gone.addProperty("hostLiveBroadcastId", liveBroadcastId);
        JsonObject data = new JsonObject();
        data.addProperty("event", event);
        data.add("data", gone);
        return data;
    }

    static JsonObject event(String liveBroadcastId, String userId) {
        JsonObject data = new JsonObject();
        data.addProperty("liveBroadcastId", liveBroadcastId);
        data.addProperty("userId", userId);
        return data;
    }

    /** A viewer's join (live:vjoin) with the viewer's profile, as the screens' chat join line reads it (ParticipantEventData). */
    @SuppressWarnings("unchecked")
    static JsonObject joinEvent(StandInServer server, String liveBroadcastId, String userId) {
        JsonObject data = event(liveBroadcastId, userId);
        Object users = server.store.get("users");
        Object held = users instanceof Map ? ((Map<String, Object>) users).get(userId) : null;
        Map<String, Object> profile = held instanceof Map ? (Map<String, Object>) held : Map.of();
        data.addProperty("senderId", userId);
        data.addProperty("userFullname", String.valueOf(profile.getOrDefault("fullName", userId)));
        data.addProperty("userName", String.valueOf(profile.getOrDefault("username", userId)));
        data.addProperty("userPhoto", String.valueOf(profile.getOrDefault("photo", "")));
        return data;
    }

    /** The live's chat token for userId: the chat stand-in's room (the live's id) and the user the service names as sender. */
    static String chatToken(String liveBroadcastId, String userId) {
        return liveBroadcastId + "/" + userId;
    }

    @Override
    public void register(StandInServer server) {
        try {
            LiveSocketServer socket = new LiveSocketServer(token -> userOf(server, token));
            server.store.put(SOCKET, socket);
            server.store.put(SOCKET_URL, socket.url());
        } catch (java.io.IOException e) {
            throw new IllegalStateException("live event socket did not start", e);
        }
        server.route("POST", "live-broadcast/create", r -> {
            String host = caller(server, r);
            if (host == null) return fail(401, "Unauthorized");
            JsonObject b = body(r);
            JsonObject broadcast = new JsonObject();
            String id = "lb" + IDS.incrementAndGet();
            broadcast.addProperty("id", id);
            broadcast.addProperty("hostId", host);
            broadcast.addProperty("stageName", str(b, "title"));
            broadcast.addProperty("title", str(b, "title"));
            broadcast.addProperty("description", str(b, "description"));
            broadcast.addProperty("disableComment", b.has("disableComment") && b.get("disableComment").getAsBoolean());
            broadcast.addProperty("sessionStatus", "LIVE");
            broadcast.addProperty("createdAt", System.currentTimeMillis());
            broadcast.add("participants", new JsonArray());
            table(server, BROADCASTS).put(id, broadcast);
            JsonObject result = new JsonObject();
            result.addProperty("liveBroadcastId", id);
            result.addProperty("userId", host);
            // The live's ingest (IVS channel): its endpoint is this machine's loopback host, its stream key new
            // for each live; the host's stage token; the chat token names the live's room and the host (as participant/details).
            String key = java.util.UUID.randomUUID().toString();
            broadcast.addProperty("streamKey", key);
            JsonObject channel = new JsonObject();
            // As with the stage, the channel ARN is only "channel/" plus the live's id rather than
            // a full IVS ARN; the stream key's channelArn below repeats the same short form, so
            // the two match each other.
            channel.addProperty("arn", "channel/" + id);
            channel.addProperty("ingestEndpoint", java.net.InetAddress.getLoopbackAddress().getHostName());
            // The playback url is built on this server's own base url, under live/<id>.m3u8,
            // rather than on a playback host that IVS assigns to the channel.
            channel.addProperty("playbackUrl", server.baseUrl() + "live/" + id + ".m3u8");
            channel.addProperty("latencyMode", "LOW");
            channel.addProperty("name", id);
            channel.addProperty("type", "STANDARD");
            result.add("channel", channel);
            JsonObject streamKey = new JsonObject();
            streamKey.addProperty("channelArn", "channel/" + id);
            streamKey.addProperty("value", key);
            result.add("streamKey", streamKey);
            JsonObject tokens = joinResult(broadcast, host).getAsJsonObject("participantTokens");
            tokens.addProperty("token", stageToken(server, id, host));
            result.add("participantTokens", tokens);
            JsonObject room = new JsonObject();
            room.addProperty("token", chatToken(id, host));
            result.add("roomToken", room);
            return ok(result, "Broadcast created");
        });
        // app.broadcastapi.BroadcastApi.getInvitableUsers: the other hosts on air (a co-host invite goes to one), up to limit.
        server.route("POST", "broadcast/invitable-users", r -> {
            String me = caller(server, r);
            if (me == null) return fail(401, "Unauthorized");
            JsonObject b = body(r);
            int limit = b.has("limit") ? b.get("limit").getAsInt() : 50;
            JsonArray items = new JsonArray();
            JsonObject next = new JsonObject();
            for (JsonObject broadcast : table(server, BROADCASTS).values()) {
                String host = str(broadcast, "hostId");
                if (items.size() >= limit || host.equals(me) || !"LIVE".equals(str(broadcast, "sessionStatus"))) continue;
                Map<String, Object> user = ProfileRoutes.stored(server, host);
                JsonObject item = new JsonObject();
                item.addProperty("id", str(broadcast, "id"));
                item.addProperty("hostId", host);
                item.addProperty("hostUsername", host);
                item.addProperty("hostName", user.get("fullName") == null ? host : String.valueOf(user.get("fullName")));
                item.addProperty("hostPhoto", user.get("photo") == null ? "" : String.valueOf(user.get("photo")));
                items.add(item);
                next.addProperty("id", str(broadcast, "id"));
                next.addProperty("hostId", host);
                next.addProperty("sessionStatus", "LIVE");
            }
            JsonObject result = new JsonObject();
            result.add("items", items);
            result.add("nextPageToken", next);
            return ok(result, "");
        });
        // app.broadcastapi.BroadcastApi.getBroadcastInfo, as CoHostInviteSender sends it: the caller invites the host (hostId) of a
        // live on air (hostBroadcastId) to co-host theirs (currentUserBroadcastId); the invited host's socket gets live:invite.
        server.route("POST", "broadcast/info", r -> {
            String me = caller(server, r);
            if (me == null) return fail(401, "Unauthorized");
            JsonObject b = body(r);
            JsonObject theirs = table(server, BROADCASTS).get(String.valueOf(str(b, "hostBroadcastId")));
            JsonObject mine = table(server, BROADCASTS).get(String.valueOf(str(b, "currentUserBroadcastId")));
            if (theirs == null || mine == null || !"LIVE".equals(str(theirs, "sessionStatus")) || !"LIVE".equals(str(mine, "sessionStatus"))
                    || !me.equals(str(mine, "hostId")) || !str(theirs, "hostId").equals(str(b, "hostId"))) return fail(404, "Broadcast not live");
            JsonObject data = new JsonObject();
            data.addProperty("senderId", me);
            data.addProperty("receiverId", str(b, "hostId"));
            data.addProperty("hostLiveBroadcastId", str(mine, "id"));
            data.addProperty("hostId", me);
            // What the invited host's screen reads (EventDispatcher kind 8's LiveInviteData): the inviter's live, name, photo.
            Map<String, Object> inviter = ProfileRoutes.stored(server, me);
            data.addProperty("liveBroadcastId", str(mine, "id"));
            data.addProperty("userFullname", inviter.get("fullName") == null ? me : String.valueOf(inviter.get("fullName")));
            data.addProperty("userPhoto", inviter.get("photo") == null ? "" : String.valueOf(inviter.get("photo")));
            push(server, str(b, "hostId"), "live:invite", data);
            return ok(null, "Invite sent");
        });
        server.route("POST", "live-broadcast/get", r -> {
            JsonObject broadcast = table(server, BROADCASTS).get(String.valueOf(str(body(r), "liveBroadcastId")));
            if (broadcast == null) return fail(404, "Broadcast not found");
            return ok(joinResult(broadcast, caller(server, r)), "");
        });
        server.route("POST", "live-broadcast/host", r -> {
            JsonObject b = body(r);
            JsonObject broadcast = table(server, BROADCASTS).get(String.valueOf(str(b, "liveBroadcastId")));
            if (broadcast == null || !"LIVE".equals(str(broadcast, "sessionStatus"))) return fail(404, "Broadcast not live");
            if (!broadcast.get("hostId").getAsString().equals(str(b, "hostId"))) return fail(409, "Not the host of this broadcast");
            JsonObject result = new JsonObject();
            result.addProperty("liveBroadcastId", broadcast.get("id").getAsString());
            result.addProperty("hostId", broadcast.get("hostId").getAsString());
            return ok(result, "");
        });
        server.route("POST", "live-broadcast/join", r -> join(server, r, caller(server, r)));
        server.route("POST", "live-broadcast/participant", r -> join(server, r, str(body(r), "participantId")));
        server.route("POST", "live-broadcast/leave", r -> {
            String user = caller(server, r);
            JsonObject broadcast = table(server, BROADCASTS).get(String.valueOf(str(body(r), "liveBroadcastId")));
            if (broadcast == null) return fail(404, "Broadcast not found");
            if (user == null || !hasParticipant(broadcast, user)) return fail(409, "Not in this broadcast");
            removeGuest(broadcast, user);
            push(server, broadcast.get("hostId").getAsString(), "live:vleft", event(broadcast.get("id").getAsString(), user));
            return ok(null, "Left");
        });
        server.route("POST", "live-broadcast/remove-participant", r -> {
            JsonObject b = body(r);
            JsonObject broadcast = table(server, BROADCASTS).get(String.valueOf(str(b, "liveBroadcastId")));
            if (broadcast == null) return fail(404, "Broadcast not found");
            String host = broadcast.get("hostId").getAsString();
            if (!host.equals(caller(server, r)) || !host.equals(str(b, "hostId"))) return fail(403, "Only the host removes a guest");
            String guest = str(b, "exitParticipantId");
            if (guest == null || !hasParticipant(broadcast, guest)) return fail(404, "Participant not found");
            removeGuest(broadcast, guest);
            push(server, guest, "live:pleft", leftEvent("live:pleft", broadcast.get("id").getAsString(), host, guest));
            return ok(null, "Removed");
        });
        server.route("POST", "live-broadcast/end", r -> {
            JsonObject broadcast = table(server, BROADCASTS).get(String.valueOf(str(body(r), "liveBroadcastId")));
            if (broadcast == null) return fail(404, "Broadcast not found");
            if (!broadcast.get("hostId").getAsString().equals(caller(server, r))) return fail(403, "Only the host ends the live");
            broadcast.addProperty("sessionStatus", "ENDED");
            for (JsonElement p : broadcast.getAsJsonArray("participants")) {
                push(server, str(p.getAsJsonObject(), "userId"), "live:end", leftEvent("live:end", broadcast.get("id").getAsString(),
                        broadcast.get("hostId").getAsString(), broadcast.get("hostId").getAsString()));
            }
            broadcast.add("participants", new JsonArray());
            return ok(null, "Ended");
        });
        server.route("POST", "live-broadcast/battle/invite", r -> {
            JsonObject b = body(r);
            JsonObject broadcast = table(server, BROADCASTS).get(String.valueOf(str(b, "liveBroadcastId")));
            if (broadcast == null || !"LIVE".equals(str(broadcast, "sessionStatus"))) return fail(404, "Broadcast not live");
            JsonObject battle = new JsonObject();
            String id = "bt" + IDS.incrementAndGet();
            battle.addProperty("battleId", id);
            battle.addProperty("liveBroadcastId", str(b, "liveBroadcastId"));
            battle.addProperty("hostId", str(b, "hostId"));
            battle.add("teamArrangement", b.has("teamArrangement") ? b.get("teamArrangement") : new JsonArray());
            JsonArray members = new JsonArray();
            members.add(str(b, "hostId"));
            battle.add("members", members);
            table(server, BATTLES).put(id, battle);
            for (JsonElement team : battle.getAsJsonArray("teamArrangement")) {
                if (!team.isJsonArray()) continue;
                for (JsonElement member : team.getAsJsonArray()) {
                    if (member.getAsString().equals(str(b, "hostId"))) continue;
                    JsonObject data = event(str(b, "liveBroadcastId"), str(b, "hostId"));
                    data.addProperty("battleId", id);
                    data.add("teamArrangement", battle.get("teamArrangement"));
                    push(server, member.getAsString(), "battle:invite", data);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("battleId", id);
            return ok(result, "Invite sent");
        });
        server.route("POST", "live-broadcast/battle/join", r -> {
            JsonObject b = body(r);
            JsonObject battle = table(server, BATTLES).get(String.valueOf(str(b, "battleId")));
            if (battle == null) return fail(404, "Battle not found");
            String user = str(b, "hostId");
            if (!invited(battle, user)) return fail(403, "Not invited to this battle");
            if (!has(battle.getAsJsonArray("members"), user)) battle.getAsJsonArray("members").add(user);
            if (!battle.has("status") && everyoneJoined(battle)) start(server, battle);
            return ok(null, "Joined");
        });
        server.route("POST", "live-broadcast/battle/leave", r -> {
            JsonObject b = body(r);
            JsonObject battle = table(server, BATTLES).get(String.valueOf(str(b, "battleId")));
            String user = str(b, "hostId");
            if (battle == null || !has(battle.getAsJsonArray("members"), user)) return fail(404, "Not in this battle");
            removeParticipant(battle, "members", user);
            JsonObject result = new JsonObject();
            result.addProperty("liveBroadcastId", str(b, "liveBroadcastId"));
            result.addProperty("userId", user);
            result.addProperty("hostId", battle.get("hostId").getAsString());
            return ok(result, "Left");
        });
        server.route("POST", "live-broadcast/battle/kick", r -> {
            JsonObject b = body(r);
            JsonObject battle = table(server, BATTLES).get(String.valueOf(str(b, "battleId")));
            if (battle == null) return fail(404, "Battle not found");
            if (!battle.get("hostId").getAsString().equals(caller(server, r))) return fail(403, "Only the inviting host kicks");
            String user = str(b, "hostId");
            if (!has(battle.getAsJsonArray("members"), user)) return fail(404, "Not in this battle");
            removeParticipant(battle, "members", user);
            JsonObject data = event(str(b, "liveBroadcastId"), user);
            data.addProperty("battleId", battle.get("battleId").getAsString());
            push(server, user, "battle:end", data);
            return ok(null, "Kicked");
        });
    }

    private static Response join(StandInServer server, Request r, String user) {
        JsonObject b = body(r);
        JsonObject broadcast = table(server, BROADCASTS).get(String.valueOf(str(b, "liveBroadcastId")));
        if (broadcast == null || !"LIVE".equals(str(broadcast, "sessionStatus"))) return fail(404, "Broadcast not live");
        if (user == null) return fail(401, "Unauthorized");
        // The host is in their own live (the viewer's participant call names the host): not added as a guest.
        if (!user.equals(broadcast.get("hostId").getAsString()) && !hasParticipant(broadcast, user)) {
            JsonObject guest = new JsonObject();
            guest.addProperty("userId", user);
            guest.addProperty("participantBroadcastId", broadcast.get("id").getAsString());
            broadcast.getAsJsonArray("participants").add(guest);
            push(server, broadcast.get("hostId").getAsString(), "live:vjoin", joinEvent(server, broadcast.get("id").getAsString(), user));
        }
        JsonObject result = joinResult(broadcast, user);
        result.getAsJsonObject("participantTokens").addProperty("token", stageToken(server, broadcast.get("id").getAsString(), user));
        return ok(result, "Joined");
    }

    private static boolean everyoneJoined(JsonObject battle) {
        for (JsonElement team : battle.getAsJsonArray("teamArrangement")) {
            if (!team.isJsonArray()) continue;
            for (JsonElement member : team.getAsJsonArray()) if (!has(battle.getAsJsonArray("members"), member.getAsString())) return false;
        }
        return true;
    }

    /** Who hears of a battle: its teams' hosts, the live's host and the live's guests. */
    private static java.util.Set<String> audience(StandInServer server, JsonObject battle) {
        java.util.Set<String> users = new java.util.LinkedHashSet<>();
        for (JsonElement team : battle.getAsJsonArray("teamArrangement")) {
            if (team.isJsonArray()) for (JsonElement member : team.getAsJsonArray()) users.add(member.getAsString());
        }
        JsonObject live = table(server, BROADCASTS).get(str(battle, "liveBroadcastId"));
        if (live != null) {
            users.add(str(live, "hostId"));
            for (JsonElement p : live.getAsJsonArray("participants")) users.add(str(p.getAsJsonObject(), "userId"));
        }
        return users;
    }

    /** The index of the team that names userId; 0 for one in none (a guest sees the first team as its own). */
    private static int teamOf(JsonObject battle, String userId) {
        JsonArray teams = battle.getAsJsonArray("teamArrangement");
        for (int i = 0; i < teams.size(); i++) if (teams.get(i).isJsonArray() && has(teams.get(i).getAsJsonArray(), userId)) return i;
        return 0;
    }

    private static JsonObject battleEvent(JsonObject battle) {
        JsonObject data = new JsonObject();
        data.addProperty("eventId", java.util.UUID.randomUUID().toString());
        data.addProperty("battleId", str(battle, "battleId"));
        data.addProperty("liveBroadcastId", str(battle, "liveBroadcastId"));
        data.add("teamArrangement", battle.get("teamArrangement").deepCopy());
        return data;
    }

    /** The battle starts: battle:start and the timer with its whole length to its audience; its end is set for then. */
    private static void start(StandInServer server, JsonObject battle) {
        Object stored = server.store.get("live.battle.length");
        long length = stored instanceof Number n ? n.longValue() : 300_000L;
        synchronized (battle) {
            battle.addProperty("status", "ONGOING");
            JsonArray points = new JsonArray();
            for (int i = 0; i < battle.getAsJsonArray("teamArrangement").size(); i++) points.add(0);
            battle.add("points", points);
            battle.addProperty("endsAt", System.currentTimeMillis() + length);
        }
        JsonObject started = battleEvent(battle);
        started.addProperty("battleStartedBy", str(battle, "hostId"));
        JsonObject timer = battleEvent(battle);
        timer.add("roomIds", new JsonArray());
        timer.add("battleParticipants", battle.get("members").deepCopy());
        timer.addProperty("timeRemaining", length);
        for (String user : audience(server, battle)) {
            push(server, user, "battle:start", started);
            push(server, user, "battle:timer", timer);
        }
        CLOCK.schedule(() -> end(server, battle), length, TimeUnit.MILLISECONDS);
    }

    /**
     * A gift to receiverId on a live (GiftRoutes): while a battle of that live runs with the receiver in a team, the
     * gift's coins go to that team, and each of the audience gets the score, its own team's points first.
     */
    static void gift(StandInServer server, String liveBroadcastId, String receiverId, int coins) {
        for (JsonObject battle : table(server, BATTLES).values()) {
            if (!liveBroadcastId.equals(str(battle, "liveBroadcastId")) || !"ONGOING".equals(str(battle, "status"))) continue;
            if (!invited(battle, receiverId)) continue;
            JsonArray points;
            long remaining;
            synchronized (battle) {
                points = battle.getAsJsonArray("points");
                int team = teamOf(battle, receiverId);
                points.set(team, new com.google.gson.JsonPrimitive(points.get(team).getAsInt() + coins));
                points = points.deepCopy();
                remaining = Math.max(0, battle.get("endsAt").getAsLong() - System.currentTimeMillis());
            }
            for (String user : audience(server, battle)) {
                int own = teamOf(battle, user);
                JsonObject score = new JsonObject();
                score.addProperty("teamPoints", points.get(own).getAsInt());
                score.addProperty("opponentPoints", points.get(1 - own).getAsInt());
                JsonObject data = battleEvent(battle);
                data.add("score", score);
                data.addProperty("timeRemaining", remaining);
                push(server, user, "battle:score", data);
            }
        }
    }

    /** The battle's end: the team with more points wins (equal points: a draw); battle:end with the result to its audience. */
    private static void end(StandInServer server, JsonObject battle) {
        JsonArray points;
        synchronized (battle) {
            if (!"ONGOING".equals(str(battle, "status"))) return;
            battle.addProperty("status", "ENDED");
            points = battle.getAsJsonArray("points").deepCopy();
        }
        JsonArray teams = battle.getAsJsonArray("teamArrangement");
        int first = points.get(0).getAsInt(), second = points.get(1).getAsInt();
        JsonObject result = new JsonObject();
        result.addProperty("isDraw", first == second);
        result.addProperty("drawScore", first == second ? first : 0);
        result.addProperty("liveBroadcastId", str(battle, "liveBroadcastId"));
        if (first != second) {
            int winner = first > second ? 0 : 1;
            JsonObject won = new JsonObject();
            won.add("team", teams.get(winner).deepCopy());
            won.addProperty("teampoints", points.get(winner).getAsInt());
            JsonObject lost = new JsonObject();
            lost.add("team", teams.get(1 - winner).deepCopy());
            lost.addProperty("teampoints", points.get(1 - winner).getAsInt());
            result.add("winningTeam", won);
            result.add("loosingTeam", lost);
        }
        JsonObject data = new JsonObject();
        data.addProperty("battleId", str(battle, "battleId"));
        data.add("result", result);
        for (String user : audience(server, battle)) push(server, user, "battle:end", data);
    }

    private static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    /** A user named anywhere in the battle's team arrangement. */
    private static boolean invited(JsonObject battle, String user) {
        for (JsonElement team : battle.getAsJsonArray("teamArrangement")) {
            if (team.isJsonArray() && has(team.getAsJsonArray(), user)) return true;
        }
        return false;
    }
}
