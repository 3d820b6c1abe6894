/*
 * Writes one group of effects, from a list fixed at construction, into a session's root JSON
 * object, then saves the whole object to a file with SessionJsonSerializer.writeJson. Kind 0 fills
 * the music array, kind 1 fills the text, gif and pixelate arrays, and any other kind fills the
 * timed-effects array. invoke casts its argument to JSONObject and delegates to writeJson,
 * returning Unit. Unlike EditorEffectsJsonWriter, there is no provider called per write, and root
 * keys outside the chosen group are left as they are.
 */
package app.editor3;

import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams;
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONObject;

import app.editor4.BlurEffectParams;
import app.editor4.StickerEffectParams;
import app.editor4.TextEffectParams;

import app.work3.DecodeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimedEffectsJsonWriter extends Lambda implements Function1 {
    /**
     * The same list feeds every call; it is held by reference, so later changes to the ArrayList
     * appear in the next write.
     */
    public final Iterable effects;
    public final File file;
    /**
     * 0 is music; 1 is text, gif and pixelate; anything else is timed effects.
     */
    public final int kind;

    public TimedEffectsJsonWriter(ArrayList arrayList, File file, int i) {
        super(1);
        this.kind = i;
        this.effects = arrayList;
        this.file = file;
    }

    public final void writeJson(JSONObject jSONObject) {
        try {
            int i = this.kind;
            File file = this.file;
            Iterable iterable = this.effects;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(jSONObject, "rootJsonObject");
                    Semaphore semaphore = SessionJsonSerializer.fileLock;
                    // Each element y1 returns is cast to SerializableMusicEffectParams and
                    // converted with DecodeUtils.musicEffectToJson, keeping list order.
                    ArrayList musicList = lg.u_2.y1(iterable, SerializableMusicEffectParams.class);
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = musicList.iterator();
                    while (it.hasNext()) {
                        jSONArray.put(DecodeUtils.musicEffectToJson((SerializableMusicEffectParams) it.next()));
                    }
                    jSONObject.put("musicOnVideo", jSONArray);
                    SessionJsonSerializer.writeJson(file, jSONObject);
                    break;
                case 1:
                    Intrinsics.checkNotNullParameter(jSONObject, "rootJsonObject");
                    Semaphore semaphore2 = SessionJsonSerializer.fileLock;
                    // The three arrays below all come from the same list, each passed to y1 with
                    // its own params class; each key is written even when its array is empty,
                    // replacing what the root held.
                    ArrayList textList = lg.u_2.y1(iterable, TextEffectParams.class);
                    JSONArray jSONArray2 = new JSONArray();
                    Iterator it2 = textList.iterator();
                    while (it2.hasNext()) {
                        jSONArray2.put(com.bumptech.glide.d_2.x((TextEffectParams) it2.next()));
                    }
                    jSONObject.put("textOnVideo", jSONArray2);
                    Semaphore semaphore3 = SessionJsonSerializer.fileLock;
                    ArrayList stickerList = lg.u_2.y1(iterable, StickerEffectParams.class);
                    JSONArray jSONArray3 = new JSONArray();
                    Iterator it3 = stickerList.iterator();
                    while (it3.hasNext()) {
                        jSONArray3.put(com.bumptech.glide.c_2.D((StickerEffectParams) it3.next()));
                    }
                    jSONObject.put("gifOnVideo", jSONArray3);
                    Semaphore semaphore4 = SessionJsonSerializer.fileLock;
                    ArrayList blurList = lg.u_2.y1(iterable, BlurEffectParams.class);
                    JSONArray jSONArray4 = new JSONArray();
                    Iterator it4 = blurList.iterator();
                    while (it4.hasNext()) {
                        jSONArray4.put(Wd.b_2.X((BlurEffectParams) it4.next()));
                    }
                    jSONObject.put("pixelateOnVideo", jSONArray4);
                    // Saving only after all three puts means a failure part way leaves the file
                    // unchanged, though the root object already carries the earlier arrays.
                    SessionJsonSerializer.writeJson(file, jSONObject);
                    break;
                default:
                    Intrinsics.checkNotNullParameter(jSONObject, "rootJsonObject");
                    Semaphore semaphore5 = SessionJsonSerializer.fileLock;
                    ArrayList timedList = lg.u_2.y1(iterable, SerializableTimedEffectParams.class);
                    JSONArray jSONArray5 = new JSONArray();
                    Iterator it5 = timedList.iterator();
                    while (it5.hasNext()) {
                        jSONArray5.put(com.google.android.gms.internal.play_billing.K_2.u((SerializableTimedEffectParams) it5.next()));
                    }
                    // Replaces any timedEffectsOnVideo already in the root; other keys, autocut
                    // included, are kept.
                    jSONObject.put("timedEffectsOnVideo", jSONArray5);
                    SessionJsonSerializer.writeJson(file, jSONObject);
                    break;
            }
        } catch (Throwable throwable) {
            // The checked JSONException and any other Throwable reach the caller as they are, not
            // wrapped, and no throws clause declares them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // All branches call the same method because writeJson switches on kind itself.
        int i = this.kind;
        JSONObject jSONObject = (JSONObject) obj;
        switch (i) {
            case 0:
                writeJson(jSONObject);
                break;
            case 1:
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
