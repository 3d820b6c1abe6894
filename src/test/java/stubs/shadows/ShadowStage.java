// Stand-in for the native side of the Amazon IVS broadcast SDK's Stage (the real-time stage; its engine is in the
// SDK's native library, not served): a stage gets a handle, joining takes the participant token and connects
// (CONNECTING, then CONNECTED, as the native side reports them through the Stage's own callbacks); leaving
// disconnects. A token that the stand-in backend made (server.routes.LiveRoutes.stageToken: the stage, the participant
// and its attributes) also puts the participant on that stage: it is the stage's local participant, and the stages
// joined on the same stage in this process see each other as remote participants that publish a camera and a
// microphone stream (with no media: their previews show nothing) and leave when their stage leaves.
package stubs.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amazonaws.ivs.broadcast.BroadcastException;
import com.amazonaws.ivs.broadcast.ParticipantInfo;
import com.amazonaws.ivs.broadcast.Stage;
import com.amazonaws.ivs.broadcast.StageConfiguration;
import com.amazonaws.ivs.broadcast.StageStream;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Stage.class)
public class ShadowStage {
    private static final AtomicLong HANDLES = new AtomicLong();
    /** The stages joined in this process, by the stage their token names. */
    private static final Map<String, List<ShadowStage>> JOINED = new ConcurrentHashMap<>();

    @RealObject
    private Stage stage;

    /** The participant token the stage joined with; null when it is not joined. */
    public String joinedToken;
    private Context context;
    /** What the token says of this stage's participant (stageArn, participantId, userId, attributes); null if nothing. */
    private JsonObject participant;

    @Implementation
    protected long instantiate(Context context, String packageName, StageConfiguration config, String logLevelName) {
        this.context = context;
        return HANDLES.incrementAndGet();
    }

    @Implementation
    protected void joinImpl(long handle, String token) {
        joinedToken = token;
        report(Stage.ConnectionState.CONNECTING);
        report(Stage.ConnectionState.CONNECTED);
        participant = claims(token);
        if (participant == null) return;
        call("onJoinedStage", ClassParameter.from(ParticipantInfo.class, info(participant, true)));
        List<ShadowStage> here = JOINED.computeIfAbsent(participant.get("stageArn").getAsString(), k -> new CopyOnWriteArrayList<>());
        for (ShadowStage other : here) {
            other.publish(participant);
            publish(other.participant);
        }
        here.add(this);
    }

    @Implementation
    protected void leaveImpl(long handle) {
        joinedToken = null;
        if (participant != null) {
            List<ShadowStage> here = JOINED.get(participant.get("stageArn").getAsString());
            here.remove(this);
            for (ShadowStage other : here) {
                other.call("onParticipantLeft", ClassParameter.from(String.class, participant.get("participantId").getAsString()));
            }
            participant = null;
        }
        report(Stage.ConnectionState.DISCONNECTED);
    }

    @Resetter
    public static void reset() {
        JOINED.clear();
    }

    /** A remote participant on this stage: it joins, publishes, and its camera and microphone streams are added. */
    private void publish(JsonObject remote) {
        String id = remote.get("participantId").getAsString();
        String stageArn = remote.get("stageArn").getAsString();
        call("onParticipantJoined", ClassParameter.from(ParticipantInfo.class, info(remote, false)));
        call("onParticipantStateChanged", ClassParameter.from(String.class, id),
                ClassParameter.from(Stage.PublishState.class, Stage.PublishState.PUBLISHED),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false));
        Object camera = ReflectionHelpers.callConstructor(sdkClass("ParticipantImageSource"),
                ClassParameter.from(sdkClass("Device$Descriptor"), descriptor(stageArn, id, false)),
                ClassParameter.from(Context.class, context), ClassParameter.from(Handler.class, new Handler(Looper.getMainLooper())),
                ClassParameter.from(String.class, "participant"), ClassParameter.from(long.class, 0L));
        Object microphone = ReflectionHelpers.callConstructor(sdkClass("ParticipantAudioSource"),
                ClassParameter.from(sdkClass("Device$Descriptor"), descriptor(stageArn, id, true)),
                ClassParameter.from(Context.class, context), ClassParameter.from(String.class, "participant"),
                ClassParameter.from(long.class, 0L));
        StageStream[] streams = {
            ReflectionHelpers.callConstructor(sdkClass("ImageStageStream"),
                    ClassParameter.from(sdkClass("Device"), camera), ClassParameter.from(String.class, id)),
            ReflectionHelpers.callConstructor(sdkClass("AudioStageStream"),
                    ClassParameter.from(sdkClass("Device"), microphone), ClassParameter.from(String.class, id)),
        };
        call("onStreamsAdded", ClassParameter.from(String.class, id), ClassParameter.from(StageStream[].class, streams));
    }

    private static Object descriptor(String stageArn, String participantId, boolean audio) {
        return ReflectionHelpers.callStaticMethod(sdkClass("ParticipantImageSource"), "createParticipantDescriptor",
                ClassParameter.from(String.class, stageArn), ClassParameter.from(String.class, participantId),
                ClassParameter.from(boolean.class, audio));
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> sdkClass(String name) {
        try {
            return (Class<T>) Class.forName("com.amazonaws.ivs.broadcast." + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ParticipantInfo info(JsonObject claims, boolean local) {
        ParticipantInfo info = new ParticipantInfo(claims.get("participantId").getAsString(), claims.get("userId").getAsString(), local, true, true);
        claims.getAsJsonObject("attributes").entrySet().forEach(e -> info.attributes.put(e.getKey(), e.getValue().getAsString()));
        return info;
    }

    /** The token's claims, or null for a token that the stand-in backend did not make. */
    private static JsonObject claims(String token) {
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getDecoder().decode(token), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("stageArn") ? claims : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void report(Stage.ConnectionState state) {
        call("onConnectionStateChanged", ClassParameter.from(Stage.ConnectionState.class, state), ClassParameter.from(BroadcastException.class, null));
    }

    private void call(String callback, ClassParameter<?>... arguments) {
        ReflectionHelpers.callInstanceMethod(Stage.class, stage, callback, arguments);
    }
}
