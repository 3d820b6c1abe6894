// Part of the stand-in backend (see server.StandInServer): the upload of a post (job I2). POST upload/signed-url
// hands out one signed URL per file, in the order of the request's content types (GetSignedUrlResponse), and keeps the
// post that the request carries (caption, privacy, sound, hashtags: UploadVideoRequest) as the user's video in "videos";
// PUT uploads/{key} (what VideoUploadWorker and ThumbnailUploadWorker send) stores the body's bytes under its key, only
// for a key that was handed out; GET uploads/{key} serves them back. A profile photo's request (upload kind
// "UPLOAD_PROFILE_PHOTO") keeps no post: once its file is PUT, its URL is the user's "photo" in store "users". Kept in
// the store under "uploads.signed", "uploads.photos" (key -> user) and "uploads" (key -> bytes).
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.Routes;
import server.StandInServer;
import server.StandInServer.Response;

public final class UploadRoutes implements Routes {

    @Override
    public void register(StandInServer server) {
        server.route("POST", "upload/signed-url", r -> {
            String me = FriendsRoutes.me(server, r);
            if (me.isEmpty()) return Response.status(401, "{\"status\":false,\"message\":\"not signed in\"}");
            String id = UUID.randomUUID().toString();
            JsonObject in = CommentsRoutes.body(r);
            // One signed URL per content type that the request lists, in its order ("video/mp4,image/png").
            JsonArray urls = new JsonArray();
            String thumbnail = "", videoUrl = "";
            boolean photo = "UPLOAD_PROFILE_PHOTO".equals(CommentsRoutes.str(in, "uploadType"));
            for (String type : CommentsRoutes.str(in, "contentTypes").split(",")) {
                if (type.trim().isEmpty()) continue;
                String key = id + "." + type.substring(type.indexOf('/') + 1).trim().replace("jpeg", "jpg");
                signed(server).add(key);
                if (photo) photos(server).put(key, me);
                String url = server.baseUrl() + "uploads/" + key;
                urls.add(url);
                if (type.startsWith("video")) videoUrl = url; else thumbnail = url;
            }
            // A profile photo (ProfileViewModel.updateProfileImage) is no post: its URL becomes the user's photo once PUT.
            if (photo) {
                JsonObject result = new JsonObject();
                result.add("signedUrl", urls);
                return FriendsRoutes.ok(result);
            }
            // The post itself (what UploadVideoRequest carries) is kept as the signed-in user's video under the same id,
            // as VideoRoutes and FeedRoutes read videos back.
            Map<String, Object> video = new ConcurrentHashMap<>();
            video.put("id", id);
            video.put("userId", me);
            video.put("thumbnail", thumbnail);
            video.put("videoUrl", videoUrl);
            video.put("title", CommentsRoutes.str(in, "description"));
            video.put("description", CommentsRoutes.str(in, "description"));
            video.put("audioTitle", CommentsRoutes.str(in, "audioTitle"));
            video.put("disableComment", CommentsRoutes.str(in, "commentsDisabled"));
            String privacy = CommentsRoutes.str(in, "privacyLevel");
            video.put("privacyLevel", privacy.isEmpty() ? "PUBLIC_TO_EVERYONE" : privacy);
            String tags = CommentsRoutes.str(in, "tags");
            video.put("tags", tags.isEmpty() ? new java.util.ArrayList<String>() : java.util.Arrays.asList(tags.split(", ")));
            video.put("createdAt", String.valueOf(System.currentTimeMillis()));
            video.put("type", 0);
            VideoRoutes.videos(server).put(id, video);
            JsonObject result = new JsonObject();
            result.add("signedUrl", urls);
            return FriendsRoutes.ok(result);
        });
        server.route("PUT", "uploads/{key}", r -> {
            String key = r.param("key");
            if (!signed(server).contains(key)) return Response.status(403, "{\"message\":\"not a signed URL\"}");
            uploads(server).put(key, r.bytes);
            String owner = photos(server).get(key);
            if (owner != null) ProfileRoutes.stored(server, owner).put("photo", server.baseUrl() + "uploads/" + key);
            return new Response(200, null, null);
        });
        server.route("GET", "uploads/{key}", r -> {
            byte[] file = uploads(server).get(r.param("key"));
            if (file == null) return Response.status(404, "{\"message\":\"nothing uploaded\"}");
            Response response = new Response(200, null, "application/octet-stream");
            response.bytes = file;
            return response;
        });
    }

    @SuppressWarnings("unchecked")
    static Set<String> signed(StandInServer server) {
        return (Set<String>) server.store.computeIfAbsent("uploads.signed", k -> ConcurrentHashMap.newKeySet());
    }

    /** Keys signed for a profile photo: key -> the user whose photo it becomes. */
    @SuppressWarnings("unchecked")
    static Map<String, String> photos(StandInServer server) {
        return (Map<String, String>) server.store.computeIfAbsent("uploads.photos", k -> new ConcurrentHashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, byte[]> uploads(StandInServer server) {
        return (Map<String, byte[]>) server.store.computeIfAbsent("uploads", k -> new ConcurrentHashMap<String, byte[]>());
    }
}
