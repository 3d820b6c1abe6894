/*
 * Writes the editor's effects into a root JSON object, then saves that whole object to a file
 * through SessionJsonSerializer.writeJson. Kind 0 takes a SerializedEditorEffects from the
 * provider and fills the colour, both volumes, music, text, gif, pixelate, timed and autocut
 * entries. Any other kind takes an Iterable and fills only the music array. invoke casts its
 * argument to JSONObject and runs writeJson, returning Unit. JSONObject.put replaces keys that
 * already exist, while root keys this writer does not touch stay as they were and are saved too.
 */
package app.editor3;

import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams;
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams;
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONObject;

import app.editor4.BlurEffectParams;
import app.editor4.SerializableColorParams;
import app.editor4.StickerEffectParams;
import app.editor4.TextEffectParams;

import app.work3.DecodeUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditorEffectsJsonWriter extends Lambda implements Function1 {
    /**
     * Target file; it is rewritten with the whole root object after each successful call.
     */
    public final File file;
    /**
     * 0 selects the full effects layout; any other value selects the music-only layout.
     */
    public final int kind;
    /**
     * Invoked once per writeJson call, so each call serializes whatever the provider returns at
     * that moment.
     */
    public final Function0 provider;

    public EditorEffectsJsonWriter(Function0 function0, File file, int i) {
        super(1);
        this.kind = i;
        this.provider = function0;
        this.file = file;
    }

    public final void writeJson(JSONObject jSONObject) {
        try {
            int i = this.kind;
            File file = this.file;
            Function0 function0 = this.provider;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(jSONObject, "rootJsonObject");
                    // The cast needs kind 0 to be paired with a provider that returns
                    // SerializedEditorEffects; anything else throws ClassCastException here,
                    // before the root is changed.
                    SerializedEditorEffects serializedEditorEffects = (SerializedEditorEffects) function0.invoke();
                    SerializableColorParams serializableColorParams = serializedEditorEffects.color;
                    // With no colour set, colorOnVideo is not written, so a value already in the
                    // root is kept.
                    if (serializableColorParams != null) {
                        Map map = Nh.G_2.v0(new Pair("title", serializableColorParams.title));
                        JSONObject jSONObject2 = new JSONObject(map);
                        Semaphore semaphore = SessionJsonSerializer.fileLock;
                        jSONObject.put("colorOnVideo", jSONObject2);
                    }
                    Semaphore semaphore2 = SessionJsonSerializer.fileLock;
                    Float f = serializedEditorEffects.videoVolume;
                    // videoVolume and additionalSourceVolume are each paired with the key "volume"
                    // and stored under "volume" and "additionalVolume" respectively.
                    Map map2 = Nh.G_2.v0(new Pair("volume", f));
                    jSONObject.put("volume", new JSONObject(map2));
                    Float f2 = serializedEditorEffects.additionalSourceVolume;
                    Map map3 = Nh.G_2.v0(new Pair("volume", f2));
                    jSONObject.put("additionalVolume", new JSONObject(map3));
                    ArrayList musicList = lg.u_2.y1((Iterable) serializedEditorEffects.musicEffects, SerializableMusicEffectParams.class);
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = musicList.iterator();
                    while (it.hasNext()) {
                        // Array order follows the order of the list y1 returns.
                        jSONArray.put(DecodeUtils.musicEffectToJson((SerializableMusicEffectParams) it.next()));
                    }
                    jSONObject.put("musicOnVideo", jSONArray);
                    Semaphore semaphore3 = SessionJsonSerializer.fileLock;
                    // The text, gif and pixelate arrays are all built from this one objectEffects
                    // list; each passes the list to y1 with its own params class and casts every
                    // element to that class.
                    List list = serializedEditorEffects.objectEffects;
                    ArrayList textList = lg.u_2.y1((Iterable) list, TextEffectParams.class);
                    JSONArray jSONArray2 = new JSONArray();
                    Iterator it2 = textList.iterator();
                    while (it2.hasNext()) {
                        jSONArray2.put(com.bumptech.glide.d_2.x((TextEffectParams) it2.next()));
                    }
                    jSONObject.put("textOnVideo", jSONArray2);
                    Semaphore semaphore4 = SessionJsonSerializer.fileLock;
                    ArrayList stickerList = lg.u_2.y1((Iterable) list, StickerEffectParams.class);
                    JSONArray jSONArray3 = new JSONArray();
                    Iterator it3 = stickerList.iterator();
                    while (it3.hasNext()) {
                        jSONArray3.put(com.bumptech.glide.c_2.D((StickerEffectParams) it3.next()));
                    }
                    jSONObject.put("gifOnVideo", jSONArray3);
                    Semaphore semaphore5 = SessionJsonSerializer.fileLock;
                    ArrayList blurList = lg.u_2.y1((Iterable) list, BlurEffectParams.class);
                    JSONArray jSONArray4 = new JSONArray();
                    Iterator it4 = blurList.iterator();
                    while (it4.hasNext()) {
                        jSONArray4.put(Wd.b_2.X((BlurEffectParams) it4.next()));
                    }
                    jSONObject.put("pixelateOnVideo", jSONArray4);
                    Semaphore semaphore6 = SessionJsonSerializer.fileLock;
                    // Timed effects come from visualEffects and go through the same converter that
                    // the autocut entries use below.
                    ArrayList timedList = lg.u_2.y1((Iterable) serializedEditorEffects.visualEffects, SerializableTimedEffectParams.class);
                    JSONArray jSONArray5 = new JSONArray();
                    Iterator it5 = timedList.iterator();
                    while (it5.hasNext()) {
                        jSONArray5.put(com.google.android.gms.internal.play_billing.K_2.u((SerializableTimedEffectParams) it5.next()));
                    }
                    jSONObject.put("timedEffectsOnVideo", jSONArray5);
                    Semaphore semaphore7 = SessionJsonSerializer.fileLock;
                    SerializableAutoCutEffectsParams serializableAutoCutEffectsParams = serializedEditorEffects.autoCutEffects;
                    // autoCutEffects must be non-null; a null stops the call before the file is
                    // written, though the keys put above are already in the root.
                    Intrinsics.checkNotNullParameter(serializableAutoCutEffectsParams, "effects");
                    JSONArray jSONArray6 = new JSONArray();
                    Iterator it6 = serializableAutoCutEffectsParams.getEffects().iterator();
                    while (it6.hasNext()) {
                        jSONArray6.put(com.google.android.gms.internal.play_billing.K_2.u((SerializableTimedEffectParams) it6.next()));
                    }
                    // The converted autocut effects are paired with "effects" and stored under
                    // "autocut", rather than being put directly as an array like the other keys.
                    Map map4 = Nh.G_2.v0(new Pair("effects", jSONArray6));
                    jSONObject.put("autocut", new JSONObject(map4));
                    // Saving comes last, so a failure in any earlier step leaves the file
                    // untouched.
                    SessionJsonSerializer.writeJson(file, jSONObject);
                    break;
                default:
                    Intrinsics.checkNotNullParameter(jSONObject, "rootJsonObject");
                    // Other kinds expect the provider to return an Iterable of music effects; only
                    // musicOnVideo changes before the save.
                    Iterable iterable = (Iterable) function0.invoke();
                    Semaphore semaphore8 = SessionJsonSerializer.fileLock;
                    ArrayList musicList2 = lg.u_2.y1(iterable, SerializableMusicEffectParams.class);
                    JSONArray jSONArray7 = new JSONArray();
                    Iterator it7 = musicList2.iterator();
                    while (it7.hasNext()) {
                        jSONArray7.put(DecodeUtils.musicEffectToJson((SerializableMusicEffectParams) it7.next()));
                    }
                    jSONObject.put("musicOnVideo", jSONArray7);
                    SessionJsonSerializer.writeJson(file, jSONObject);
                    break;
            }
        } catch (Throwable throwable) {
            // Any Throwable, including the checked JSONException from put, reaches the caller as
            // itself, unwrapped, though no throws clause declares it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing, since writeJson itself switches on kind.
        int i = this.kind;
        JSONObject jSONObject = (JSONObject) obj;
        switch (i) {
            case 0:
                writeJson(jSONObject);
                break;
            default:
                writeJson(jSONObject);
                break;
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
