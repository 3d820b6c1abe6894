// Part of the stand-in backend (see server.StandInServer): the live-session calls of af.SessionApi
// (app.participant SessionUseCase and ParticipantListUseCase). Both read the broadcasts that LiveRoutes'
// live-broadcast/create stored (store "live.broadcasts"); the caller is the bearer token's user, as in LiveRoutes.
// A host's name and photo are what the profile routes stored for that user (store "users"); nothing is preloaded.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import server.Routes;
import server.StandInServer;

public final class LiveSessionRoutes implements Routes {
    @Override
    public void register(StandInServer server) {
        // The caller's own live now on air: its goals card (LiveStreamGoalsResult). No call stores a goal, so the goal
        // list is empty and the progress 0; the contributions are the gifts that GiftRoutes recorded for this live
        // (store "gifts.sent", by hostBroadcastId): each sender's amounts summed.
        server.route("GET", "live-session", r -> {
            String user = LiveRoutes.caller(server, r);
            if (user == null) return LiveRoutes.fail(401, "Unauthorized");
            for (JsonObject b : LiveRoutes.table(server, LiveRoutes.BROADCASTS).values()) {
                if (!user.equals(LiveRoutes.str(b, "hostId")) || !"LIVE".equals(LiveRoutes.str(b, "sessionStatus"))) continue;
                Map<String, Object> profile = ProfileRoutes.stored(server, user);
                JsonObject result = new JsonObject();
                result.addProperty("photo", String.valueOf(profile.getOrDefault("photo", "")));
                result.addProperty("username", String.valueOf(profile.getOrDefault("fullName", user)));
                result.addProperty("goalsSetTime", String.valueOf(b.get("createdAt").getAsLong()));
                result.addProperty("goalsDescription", LiveRoutes.str(b, "description"));
                result.addProperty("goalsProgress", 0);
                result.addProperty("totalGoalsValue", 0);
                result.add("userGaols", new JsonArray());
                result.add("contribution", contributions(server, LiveRoutes.str(b, "id")));
                return LiveRoutes.ok(result, "");
            }
            return LiveRoutes.fail(404, "No live session");
        });
        // The lives on air, newest first, at most the body's limit: one LiveStream item each.
        server.route("POST", "live-session/participants", r -> {
            JsonObject in = LiveRoutes.body(r);
            int limit = in.has("limit") ? in.get("limit").getAsInt() : Integer.MAX_VALUE;
            JsonArray items = new JsonArray();
            LiveRoutes.table(server, LiveRoutes.BROADCASTS).values().stream()
                    .filter(b -> "LIVE".equals(LiveRoutes.str(b, "sessionStatus")))
                    .sorted((a, b) -> Long.compare(b.get("createdAt").getAsLong(), a.get("createdAt").getAsLong()))
                    .limit(limit)
                    .forEach(b -> {
                        String host = LiveRoutes.str(b, "hostId");
                        Map<String, Object> profile = ProfileRoutes.stored(server, host);
                        JsonObject item = new JsonObject();
                        item.addProperty("liveBroadcastId", LiveRoutes.str(b, "id"));
                        item.addProperty("userId", host);
                        item.addProperty("participantName", String.valueOf(profile.getOrDefault("fullName", host)));
                        item.addProperty("participantUsername", String.valueOf(profile.getOrDefault("userName", host)));
                        item.addProperty("participantPhoto", String.valueOf(profile.getOrDefault("photo", "")));
                        // The chat stand-in's rooms are named by the broadcast's id, as the join's room token is.
                        item.addProperty("chatRoomArn", LiveRoutes.str(b, "id"));
                        item.addProperty("chatRoomId", LiveRoutes.str(b, "id"));
                        item.addProperty("channelPlayBackUrl", "");
                        item.addProperty("viewersCount", b.getAsJsonArray("participants").size());
                        items.add(item);
                    });
            JsonObject result = new JsonObject();
            result.add("items", items);
            return LiveRoutes.ok(result, "");
        });
        // A viewer joins the live of the host named by participantId (af.ParticipantApi.getParticipantDetails, which
        // LiveStreamsViewModel's join calls): the caller becomes a participant (the host and the live's other viewers
        // are told live:vjoin, as in LiveRoutes' join) and gets the broadcast and
        // the caller's chat token for the live's room (LiveRoutes.chatToken).
        server.route("POST", "participant/details", r -> {
            String user = LiveRoutes.caller(server, r);
            if (user == null) return LiveRoutes.fail(401, "Unauthorized");
            String host = LiveRoutes.str(LiveRoutes.body(r), "participantId");
            JsonObject broadcast = LiveRoutes.table(server, LiveRoutes.BROADCASTS).values().stream()
                    .filter(b -> "LIVE".equals(LiveRoutes.str(b, "sessionStatus")) && String.valueOf(host).equals(LiveRoutes.str(b, "hostId")))
                    .findFirst().orElse(null);
            if (broadcast == null) return LiveRoutes.fail(404, "Broadcast not live");
            String id = broadcast.get("id").getAsString();
            if (!user.equals(host) && !LiveRoutes.hasParticipant(broadcast, user)) {
                JsonObject guest = new JsonObject();
                guest.addProperty("userId", user);
                guest.addProperty("participantBroadcastId", id);
                broadcast.getAsJsonArray("participants").add(guest);
                LiveRoutes.push(server, host, "live:vjoin", LiveRoutes.joinEvent(server, id, user));
                // The live's other viewers are told too (EventDispatcher kind 10 counts them on the watched row).
                broadcast.getAsJsonArray("participants").forEach(p -> {
                    String other = LiveRoutes.str(p.getAsJsonObject(), "userId");
                    if (!user.equals(other)) LiveRoutes.push(server, other, "live:vjoin", LiveRoutes.joinEvent(server, id, user));
                });
            }
            JsonObject room = new JsonObject();
            room.addProperty("token", LiveRoutes.chatToken(id, user));
            room.addProperty("sessionExpirationTime", "");
            room.addProperty("tokenExpirationTime", "");
            JsonObject result = new JsonObject();
            result.add("viewerChatRoom", room);
            JsonObject answer = broadcast.deepCopy();
            // A live whose host is in a battle with another host (LiveRoutes' battle join) carries it (BattleData): its
            // score is 0 to 0, as the stand-in records no battle points.
            LiveRoutes.table(server, LiveRoutes.BATTLES).values().stream()
                    .filter(bt -> bt.getAsJsonArray("members").size() > 1
                            && bt.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(String.valueOf(host))))
                    .findFirst().ifPresent(bt -> {
                        JsonObject score = new JsonObject();
                        score.addProperty("teamPoints", 0);
                        score.addProperty("opponentPoints", 0);
                        JsonObject battleData = new JsonObject();
                        battleData.addProperty("battleId", bt.get("battleId").getAsString());
                        battleData.add("score", score);
                        answer.add("battleData", battleData);
                    });
            // The host's own stream leads the participants (ParticipantsItem: its channel, the live's, and the other hosts
            // on its stage, a battle's), and the host's card for the caller (ParticipantDetail: profile and follow state).
            Map<String, Object> profile = ProfileRoutes.stored(server, host);
            JsonObject hostItem = new JsonObject();
            hostItem.addProperty("userId", host);
            hostItem.addProperty("participantBroadcastId", id);
            JsonObject channel = new JsonObject();
            channel.addProperty("playbackUrl", server.baseUrl() + "live/" + id + ".m3u8");
            hostItem.add("channel", channel);
            JsonArray others = new JsonArray();
            LiveRoutes.table(server, LiveRoutes.BATTLES).values().stream()
                    .filter(bt -> bt.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(String.valueOf(host))))
                    .findFirst().ifPresent(bt -> bt.getAsJsonArray("members").forEach(m -> { if (!m.getAsString().equals(host)) others.add(m); }));
            hostItem.add("otherParticipantsPosition", others);
            JsonArray participants = new JsonArray();
            participants.add(hostItem);
            participants.addAll(answer.getAsJsonArray("participants"));
            answer.add("participants", participants);
            JsonObject details = new JsonObject();
            details.addProperty("userId", host);
            details.addProperty("fullName", String.valueOf(profile.getOrDefault("fullName", host)));
            details.addProperty("username", String.valueOf(profile.getOrDefault("userName", host)));
            details.addProperty("photo", String.valueOf(profile.getOrDefault("photo", "")));
            details.addProperty("privacyLevel", String.valueOf(profile.getOrDefault("privacyLevel", "PUBLIC")));
            details.addProperty("isFollowing", FriendsRoutes.followings(server, user).contains(host));
            details.addProperty("isFollowedBy", FriendsRoutes.followings(server, host).contains(user));
            answer.add("participantDetails", details);
            result.add("updatedLiveBroadcast", answer);
            return LiveRoutes.ok(result, "Joined");
        });
    }

    /** The live's contributors (ContributionResponse: name, profileIconUrl, contribution), from GiftRoutes' record. */
    private static JsonArray contributions(StandInServer server, String liveBroadcastId) {
        Map<String, Integer> sums = new java.util.LinkedHashMap<>();
        for (org.json.JSONObject gift : GiftRoutes.transactions(server)) {
            if (liveBroadcastId.equals(gift.optString("hostBroadcastId"))) sums.merge(gift.optString("senderId"), gift.optInt("amount"), Integer::sum);
        }
        JsonArray out = new JsonArray();
        sums.forEach((sender, amount) -> {
            Map<String, Object> profile = ProfileRoutes.stored(server, sender);
            JsonObject item = new JsonObject();
            item.addProperty("name", String.valueOf(profile.getOrDefault("fullName", sender)));
            item.addProperty("profileIconUrl", String.valueOf(profile.getOrDefault("photo", "")));
            item.addProperty("contribution", amount);
            out.add(item);
        });
        return out;
    }
}
