/*
 * Bundles several unrelated helpers into one class, and the type field picks the behaviour while
 * value, index and extra change meaning with it. Request roles (type 4 for E2 clients, any other
 * type for pc clients) number, build and send requests carrying CSeq, Transport, Range and
 * Authorization headers through a client held in extra, and keep the last sent request in value so
 * resendRequest can rebuild it. Keyed-store roles keep values in a SparseArray sorted by key, use
 * index as a read cursor and hand displaced values to a consumer in extra. Other roles turn a
 * descriptor stack into a JSON path, scan input for a 16-bit sync word to seek by frame, build a
 * Shader or ColorStateList from XML, describe an Image, or hold rotation/flip matrices.
 */
package app.events;

import K0.l1_2;

import Sd.u0_2;
import Sd.x0_2;
import Sd.z0_2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.media.Image;
import android.net.Uri;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.media3.common.util.Consumer;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Methods cast value, index and extra to the types their role needs without checking type first,
 * so calling a method meant for another role fails with a ClassCastException.
 */
public final class MultiHolder implements O2.h_2 {

    /**
     * Chooses the switch branch in each method: 4 selects the E2 client branch, 9 the first
     * keyed-store branch and 21 the descriptor stack, while most other values fall to the default
     * branch.
     */
    public int type;

    /**
     * Per role: the last sent request, a SparseArray of keyed values, an Object[] descriptor
     * stack, a frame header, a Shader, a plane count or a matrix.
     */
    public Object value;

    /**
     * Per role: the next request sequence number, the SparseArray cursor (-1 when unset), the top
     * stack depth (-1 when empty), the sync word, the current color or the image format.
     */
    public int index;

    /**
     * Per role: the client, the consumer of displaced values, the int[] of element slots per
     * depth, the scratch E2.X_2 header, a ColorStateList, a plane list or a second matrix.
     */
    public Object extra;


    /**
     * Sends a request with method code 10 and a Transport header for the given session.
     */
    public void announce(Uri url, String transport, String sessionId) {
        switch (type) {
            case 4: {
                E2.q_2 holder2 = (E2.q_2) extra;
                // The client state is set to 0 before sending, the same value for which teardown
                // later sends nothing.
                holder2.d0 = 0;
                Y3.H_2.N("Transport", transport);
                // The pair array {"Transport", transport} is passed as the extra headers, so the
                // request carries them beyond the builder defaults.
                E2.N_2 request = buildRequest(10, sessionId, z0_2.f(1, new Object[]{"Transport", transport}, null), url);
                sendRequest(request);
                break;
            }
            default: {
                // Any type other than 4 treats extra as a pc.l_2 client and runs the same steps
                // with its own state field c0.
                pc.l_2 holder = (pc.l_2) extra;
                holder.c0 = 0;
                Y3.H_2.N("Transport", transport);

                pc.B_2 response = buildResponse(10, sessionId, z0_2.f(1, new Object[]{"Transport", transport}, null), url);
                sendResponse(response);
                break;
            }
        }
    }

    /**
     * Writes into matrix the product T(0.5,0.5) * R * F * T(-0.5,-0.5), which flips and then
     * rotates texture coordinates about the centre of the unit square. vertFlip 1 mirrors y, 2
     * mirrors x, 3 mirrors both, and any other value mirrors nothing. Example with rotation 90 and
     * no flip: point (1, 0.5) shifts to (0.5, 0), rotates to (0, 0.5) and shifts back to (0.5, 1).
     */
    public static void applyRotationFlip(int rotation, float[] matrix, int vertFlip) {
        float[] scale = new float[16];
        float[] trans = new float[16];
        float[] center = new float[16];
        float[] matrix1 = new float[16];
        float[] matrix2 = new float[16];
        float[] degree = new float[16];

        // Starting from identity means an unknown vertFlip value leaves the flip matrix unchanged.
        Matrix.setIdentityM(degree, 0);

        if (vertFlip == 2) {
            Matrix.scaleM(degree, 0, -1.0f, 1.0f, 1.0f);
        } else if (vertFlip == 1) {
            Matrix.scaleM(degree, 0, 1.0f, -1.0f, 1.0f);
        } else if (vertFlip == 3) {
            Matrix.scaleM(degree, 0, -1.0f, -1.0f, 1.0f);
        }
        Matrix.setIdentityM(trans, 0);
        Matrix.setIdentityM(center, 0);
        Matrix.setIdentityM(scale, 0);
        Matrix.translateM(trans, 0, 0.5f, 0.5f, 0.0f);
        Matrix.translateM(center, 0, -0.5f, -0.5f, 0.0f);
        // The rotation angle is in degrees about the z axis, and it is stored in the array named
        // scale.
        Matrix.setRotateM(scale, 0, rotation, 0.0f, 0.0f, 1.0f);
        // Multiplication order matters: with column vectors the rightmost factor acts first, so
        // points are centred, flipped, rotated and shifted back in that order.
        Matrix.multiplyMM(matrix1, 0, trans, 0, scale, 0);
        Matrix.multiplyMM(matrix2, 0, matrix1, 0, degree, 0);
        Matrix.multiplyMM(matrix, 0, matrix2, 0, center, 0);
    }

    /**
     * Sends method code 12 only when the client state is neither -1 nor 0, and resets the state to
     * 0 first so a second call sends nothing.
     */
    public void teardown(Uri url, String sessionId) {

        switch (type) {
            case 4:
                E2.q_2 holder = (E2.q_2) extra;
                int clientState = holder.d0;
                if (clientState == -1 || clientState == 0) {
                    return;
                }

                holder.d0 = 0;
                sendRequest(buildRequest(12, sessionId, z0_2.V, url));
                break;

            default:
                pc.l_2 holder2 = (pc.l_2) extra;
                int state = holder2.c0;
                // The pc branch applies the same state test as the E2 branch, written as a
                // positive condition rather than an early return.
                if (state != -1 && state != 0) {

                    holder2.c0 = 0;
                    pc.B_2 response = buildResponse(12, sessionId, z0_2.V, url);
                    sendResponse(response);
                }
                break;

        }
    }

    /**
     * Locates the frame containing time-like key t by searching twice: once from the current
     * position and once after a gap. It returns type 0 when t falls between the two frame starts,
     * -2 with the second start when t is at or past it, and -1 with the first start when t lies
     * before it.
     */
    @Override
    public O2.g_2 b(O2.q_2 input, long t) throws IOException {
        // save the original input position
        long preSearchPos = input.getPosition();

        // find the first frame at or after the current position
        long frameStart = searchPosition(input);

        // The peek position reached by the first search, returned in the type 0 result.
        long tPos = input.e();

        // The argument is never below 6: with a header c of 4 it is 6, and with 417 it stays 417.
        input.g(Math.max(6, ((O2.u_2) value).c));
        long nextFrameStart = searchPosition(input);
        long nextPos = input.e();

        // Only this case returns the large negative constant in place of a frame start, since the
        // target frame has been found.
        if (frameStart <= t && nextFrameStart > t) {
            return new O2.g_2(0, -9223372036854775807L, tPos);
        } else if (nextFrameStart <= t) {
            return new O2.g_2(-2, nextFrameStart, nextPos);
        } else {
            // When t precedes the first found frame, the position from before any searching is
            // reported.
            return new O2.g_2(-1, frameStart, preSearchPos);
        }
    }

    /**
     * Appends obj under key and requires keys to arrive in non-decreasing order.
     * SparseArray.append replaces the value when the key equals the last key, so that old value is
     * first passed to the consumer in extra. Example: keys [0, 5]; put(5, x) hands the old value
     * at 5 to the consumer and keeps [0, 5], while put(9, y) gives [0, 5, 9].
     */
    public void put(int key, Object obj) {
        switch (type) {
            case 9:

                // index -1 marks a store that is new or just flushed. The first put passes the
                // emptiness test to c_2.v and moves the cursor to 0 so get can use it.
                if (index == -1) {
                    com.bumptech.glide.c_2.v(((SparseArray<Object>) value).size() == 0);
                    index = 0;
                }
                if (((SparseArray<Object>) value).size() > 0) {
                    SparseArray<Object> sparseArray = (SparseArray<Object>) value;
                    int lastKey = sparseArray.keyAt(sparseArray.size() - 1);
                    boolean ascending = false;
                    if (key >= lastKey) {
                        ascending = true;
                    }
                    // The ascending flag, key >= lastKey, is passed to c_2.p. With last key 5,
                    // put(3, ...) gives false.
                    com.bumptech.glide.c_2.p(ascending);
                    if (lastKey == key) {

                        androidx.media3.common.util.Consumer<Object> consumer = (androidx.media3.common.util.Consumer<Object>) extra;
                        SparseArray<Object> sparseArray2 = (SparseArray<Object>) value;
                        consumer.accept(sparseArray2.valueAt(sparseArray2.size() - 1));
                    }
                }
                ((SparseArray<Object>) value).append(key, obj);
                return;
            default:
                // The default branch repeats the type 9 logic, using E8.i_2 calls in place of c_2.
                if (index == -1) {
                    E8.i_2.L(((SparseArray<Object>) value).size() == 0);
                    index = 0;
                }
                if (((SparseArray<Object>) value).size() > 0) {
                    SparseArray<Object> sparseArray = (SparseArray<Object>) value;
                    int lastKey = sparseArray.keyAt(sparseArray.size() - 1);
                    E8.i_2.C(key >= lastKey);
                    if (lastKey == key) {
                        Consumer<Object> consumer = (Consumer<Object>) extra;
                        SparseArray<Object> sparseArray2 = (SparseArray<Object>) value;
                        consumer.accept(sparseArray2.valueAt(sparseArray2.size() - 1));
                    }
                }
                ((SparseArray<Object>) value).append(key, obj);
                return;
        }
    }

    /**
     * Scans forward one byte per step for a position whose two bytes, read big-endian, equal the
     * sync word in index, and stops early once e() is within 6 of i(). On each match it gathers up
     * to 16 header bytes and lets m2.c_2.P test them against the frame header in value. It returns
     * field a of the E2.X_2 in extra after a successful test, or the header's j when the scan
     * reached the end.
     */
    public long searchPosition(O2.q_2 input) throws IOException {
        while (input.e() < input.i() - 6L) {
            O2.u_2 mpegAudioFrame = (O2.u_2) value;
            int syncHeader = index;
            E2.X_2 mpegAudioHeader = (E2.X_2) extra;
            long pos = input.e();
            byte[] headerData = new byte[2];
            int bytesRead = 0;
            input.p(headerData, 0, 2);
            // compare the first two bytes against the expected sync code
            if ((((headerData[0] & 0xff) << 8) | (headerData[1] & 0xff)) == syncHeader) {
                androidx.media3.common.util.ParsableByteArray headerScratchForSerialization = new androidx.media3.common.util.ParsableByteArray(16);
                // The two sync bytes already read go into the front of a 16-byte scratch buffer,
                // and the loop below fills offsets 2 to 15.
                System.arraycopy(headerData, 0, headerScratchForSerialization.getData(), 0, 2);
                byte[] data = headerScratchForSerialization.getData();
                int length;
                // read up to 14 more bytes of the frame header
                for (; bytesRead < 14; bytesRead += length) {
                    length = input.j(data, 2 + bytesRead, 14 - bytesRead);
                    // A -1 result ends the fill early, so bytesRead may be under 14 near the end
                    // of the input.
                    if (length == -1) {
                        break;
                    }
                }
                headerScratchForSerialization.setLimit(bytesRead);
                input.l();
                // The argument is the difference between the saved peek position and
                // getPosition().
                input.g((int) (pos - input.getPosition()));
                // The scratch bytes, frame header, sync word and the E2.X_2 from extra all go to
                // m2.c_2.P, and searchPosition later returns that same E2.X_2's field a.
                boolean found = m2.c_2.P(headerScratchForSerialization, mpegAudioFrame, syncHeader, mpegAudioHeader);
                if (found) {
                    break;
                }
            } else {
                input.l();
                input.g((int) (pos - input.getPosition()));
            }
            // Reached after every failed candidate, moving the scan on by one byte.
            input.g(1);
        }
        // Being within 6 of i() means no frame was accepted, so the remaining distance is passed
        // to g and the header's default j is returned.
        if (input.e() >= input.i() - 6L) {
            input.g((int) (input.i() - input.e()));
            return ((O2.u_2) value).j;
        }
        return ((E2.X_2) extra).a;
    }

    /**
     * Hands every stored value to the consumer in ascending key order, then empties the store and
     * resets the cursor to -1 so the next put takes the first-put path.
     */
    public final void flush() {
        int i2 = 0;

        switch (type) {
            case 9:
                while (i2 < ((SparseArray<Object>) value).size()) {
                    ((androidx.media3.common.util.Consumer<Object>) extra).accept(((SparseArray<Object>) value).valueAt(i2));
                    i2++;
                }
                index = -1;
                ((SparseArray<Object>) value).clear();
                break;
            default:
                while (i2 < ((SparseArray<Object>) this.value).size()) {
                    ((Consumer<Object>) this.extra).accept(((SparseArray<Object>) this.value).valueAt(i2));
                    i2++;
                }
                this.index = -1;
                ((SparseArray<Object>) this.value).clear();
                break;

        }
    }

    /**
     * Removes, from the highest key downward, every entry whose key is greater than i and hands
     * each removed value to the consumer. The cursor is then clamped to the last remaining
     * position, or set to -1 if nothing remains. Example: keys [0, 5, 9] with cursor 2 and i = 5
     * remove 9, leaving [0, 5] with cursor 1.
     */
    public void removeBefore(int i) {

        switch (type) {
            case 9:

                int pos = ((SparseArray<Object>) value).size() - 1;
                while (pos >= 0 && i < ((SparseArray<Object>) value).keyAt(pos)) {
                    ((androidx.media3.common.util.Consumer<Object>) extra).accept(((SparseArray<Object>) value).valueAt(pos));
                    ((SparseArray<Object>) value).removeAt(pos);
                    pos = pos - 1;
                }
                // Clamping keeps the cursor inside the array, since removals only shrink it from
                // the end.
                int newIndex = -1;
                if (((SparseArray<Object>) value).size() > 0) {
                    newIndex = Math.min(index, ((SparseArray<Object>) value).size() - 1);
                }
                index = newIndex;
                break;

            default:
                int pos2 = ((SparseArray<Object>) value).size() - 1;
                while (pos2 >= 0 && i < ((SparseArray<Object>) value).keyAt(pos2)) {
                    ((Consumer<Object>) extra).accept(((SparseArray<Object>) value).valueAt(pos2));
                    ((SparseArray<Object>) value).removeAt(pos2);
                    pos2 = pos2 - 1;
                }
                int newIndex2 = -1;
                if (((SparseArray<Object>) value).size() > 0) {
                    newIndex2 = Math.min(index, ((SparseArray<Object>) value).size() - 1);
                }
                index = newIndex2;
                break;

        }
    }


    /**
     * Drops leading entries while the next entry's key is at or below i, so the entry covering i
     * becomes first and at least one entry always remains. Example: keys [0, 5, 9] and i = 7
     * remove key 0, leaving [5, 9].
     */
    public final void trimTo(int i) {
        int pos = 0;

        switch (type) {
            case 9:
                // pos stays 0 because removeAt shifts the remaining entries left, so each pass
                // looks at the new first pair.
                while (pos < ((SparseArray<Object>) value).size() - 1 && i >= ((SparseArray<Object>) value).keyAt(pos + 1)) {
                    ((androidx.media3.common.util.Consumer<Object>) extra).accept(((SparseArray<Object>) value).valueAt(pos));
                    ((SparseArray<Object>) value).removeAt(pos);

                    // Each removal shifts positions down by one, so the cursor moves with them but
                    // never below 0.
                    int readIndex = index;
                    if (readIndex > 0) {
                        index = readIndex - 1;
                    }
                }
                break;
            default:
                while (pos < ((SparseArray<Object>) value).size() - 1 && i >= ((SparseArray<Object>) value).keyAt(pos + 1)) {
                    ((Consumer<Object>) extra).accept(((SparseArray<Object>) value).valueAt(pos));
                    ((SparseArray<Object>) value).removeAt(pos);

                    int readIndex = index;
                    if (readIndex > 0) {
                        index = readIndex - 1;
                    }
                }
                break;
        }
    }


    /**
     * Returns the value of the entry with the greatest key at or below i, or the first entry when
     * i is below all keys, and needs at least one entry. The cursor in index walks backward, then
     * forward, from its last spot, so nearby successive lookups move only a few steps. Example:
     * keys [0, 5, 9] and cursor 0: get(7) moves to position 1 and returns the value at 5, then
     * get(3) moves back to 0.
     */
    public final Object get(int i) {
        switch (type) {
            case 9:
                if (index == -1) {
                    index = 0;
                }
                while (true) {
                    int current = index;
                    // Moving back stops at position 0 or once the current key is at or below i.
                    if (current <= 0 || i >= ((SparseArray<Object>) value).keyAt(current)) {
                        break;
                    }
                    index--;
                }
                // Moving forward stops when the next key exceeds i or the last entry is reached.
                while (index < ((SparseArray<Object>) value).size() - 1 && i >= ((SparseArray<Object>) value).keyAt(index + 1)) {
                    index += 1;
                }
                return ((SparseArray<Object>) value).valueAt(index);
            default:
                if (index == -1) {
                    index = 0;
                }
                while (true) {
                    int current = index;
                    if (current <= 0 || i >= ((SparseArray<Object>) value).keyAt(current)) {
                        break;
                    }
                    index--;
                }
                while (index < ((SparseArray<Object>) value).size() - 1 && i >= ((SparseArray<Object>) value).keyAt(index + 1)) {
                    index += 1;
                }
                return ((SparseArray<Object>) value).valueAt(index);
        }
    }


    /**
     * Returns the value with the greatest key. The store must hold at least one entry.
     */
    public final Object last() {
        Object valueAt;
        switch (type) {
            case 9:
                SparseArray<Object> sparseArray = (SparseArray<Object>) value;
                valueAt = sparseArray.valueAt(sparseArray.size() - 1);
                return valueAt;
            default:
                SparseArray<Object> spans = (SparseArray<Object>) value;
                valueAt = spans.valueAt(spans.size() - 1);
                return valueAt;

        }
    }


    /**
     * Renders the stack from depth 0 to index as a path starting with "$". A descriptor whose kind
     * equals StructureKind.LIST adds "[n]" unless its slot is -1. Any other descriptor adds ".name" when its
     * slot is 0 or more. Other objects add "['obj']", and bi.j_2.a adds nothing. Example: a
     * descriptor of another kind at slot 1 named "items", followed by a matching one at slot 3,
     * gives "$.items[3]".
     */
    public final String toJsonPath() {
        StringBuilder sb2 = new StringBuilder("$");
        // index is the top depth, so an empty stack (index -1) runs the loop zero times and yields
        // just "$".
        int size = index + 1;
        for (int depth = 0; depth < size; depth++) {
            Object obj = ((Object[]) (value))[depth];
            if (obj instanceof Xh.e_2) {
                Xh.e_2 descriptor = (Xh.e_2) obj;
                if (eg.c_2.v(descriptor.e(), kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE)) {
                    // A slot of -1 means no list element has been entered yet at this depth, so
                    // nothing is appended.
                    if (((int[]) (extra))[depth] != -1) {
                        sb2.append("[");
                        sb2.append(((int[]) (extra))[depth]);
                        sb2.append("]");
                    }
                } else {
                    int elementIndex = ((int[]) (extra))[depth];
                    if (elementIndex >= 0) {
                        sb2.append(".");
                        sb2.append(descriptor.h(elementIndex));
                    }
                }
            } else if (obj != bi.j_2.a) {
                sb2.append("['");
                sb2.append(obj);
                sb2.append("']");
            }
        }
        return sb2.toString();
    }

    /**
     * Builds a request for method code reason, numbered with the current index, which then
     * advances so each request from this holder gets a new number. When the client has an
     * authenticator in c0, an Authorization header is added. A j2.U thrown while computing it is
     * wrapped and reported through E2.q_2.q0, and the request still goes out without that header.
     * Headers from map are added after the defaults.
     */
    public final E2.N_2 buildRequest(int reason, String sessionId, Map map, Uri localUri) {
        Object client = extra;
        E2.r_2 builder = new E2.r_2(((E2.q_2) client).R, sessionId, index++);
        if (((E2.q_2) client).c0 != null) {
            // The client's Z is passed to c_2.w before it is used as the first argument of c0.e.
            com.bumptech.glide.c_2.w(((E2.q_2) client).Z);
            try {
                String authorization = ((E2.q_2) client).c0.e(((E2.q_2) client).Z, localUri, reason);
                builder.b("Authorization", authorization);
            } catch (j2.U e) {
                E2.q_2.q0((E2.q_2) client, new A2.s_2((Throwable) e));
            }
        }

        // Entries in map are added in the map's iteration order, after the Authorization step.
        for (Map.Entry<String, String> object : ((Map<String, String>) map).entrySet()) {
            builder.b(object.getKey(), object.getValue());
        }

        return new E2.N_2(
                localUri,
                reason,
                new E2.s_2(builder),
                "");
    }

    /**
     * Mirror of buildRequest for pc clients: authenticator b0, credentials Y, Hb.U reported
     * through pc.l_2.k, and the same index-based numbering.
     */
    public final pc.B_2 buildResponse(int reason, String sessionId, Map map, Uri localUri) {
        Object client = extra;
        pc.m_2 builder = new pc.m_2(((pc.l_2) client).R, sessionId, index++);
        if (((pc.l_2) client).b0 != null) {
            E8.i_2.M(((pc.l_2) client).Y);
            try {
                String authorization = ((pc.l_2) client).b0.b(((pc.l_2) client).Y, localUri, reason);
                builder.a("Authorization", authorization);
            } catch (Hb.U e) {
                pc.l_2.k((pc.l_2) client, new A2.s_2((Throwable) e));
            }
        }

        for (Map.Entry<String, String> object : ((Map<String, String>) map).entrySet()) {
            builder.a(object.getKey(), object.getValue());
        }

        return new pc.B_2(
                localUri,
                reason,
                new pc.n_2(builder),
                "");
    }

    /**
     * Sends method code 4 with no headers beyond the shared z0_2.V map.
     */
    public void options(Uri url, String sessionId) {
        E2.N_2 request2;
        pc.B_2 request;

        switch (type) {
            case 4:
                request2 = buildRequest(4, sessionId, z0_2.V, url);
                sendRequest(request2);
                break;

            default:
                request = buildResponse(4, sessionId, z0_2.V, url);
                sendResponse(request);
                break;

        }
    }

    /**
     * Sends method code 5 after passing the test that the client state equals 2. Only the E2
     * branch then sets the client's g0 flag.
     */
    public void play(Uri url, String sessionId) {
        E2.N_2 request2;
        pc.B_2 request;

        switch (type) {
            case 4:
                Object playerHolder = extra;
                com.bumptech.glide.c_2.v(((E2.q_2) playerHolder).d0 == 2);
                request2 = buildRequest(5, sessionId, z0_2.V, url);
                sendRequest(request2);

                ((E2.q_2) playerHolder).g0 = true;
                break;

            default:
                Object playerHolder2 = extra;
                E8.i_2.L(((pc.l_2) playerHolder2).c0 == 2);
                request = buildResponse(5, sessionId, z0_2.V, url);
                sendResponse(request);
                break;

        }
    }


    /**
     * Sends method code 2 with no headers beyond the shared z0_2.V map.
     */
    public void describe(Uri url, String sessionId) {

        switch (type) {
            case 4:
                E2.N_2 request2;
                request2 = buildRequest(2, sessionId, z0_2.V, url);
                sendRequest(request2);
                break;

            default:
                pc.B_2 request;
                request = buildResponse(2, sessionId, z0_2.V, url);
                sendResponse(request);
                break;
        }
    }


    /**
     * Sends method code 6 with a Range header built from timeStart divided by 1000. It requires
     * client state 1 or 2. Example: 12345 gives "npt=12.345-".
     */
    public void setRange(Uri url, long timeStart, String sessionId) {

        switch (type) {
            case 4: {
                int playerStateDescribed = ((E2.q_2) extra).d0;
                com.bumptech.glide.c_2.v(playerStateDescribed == 1 || playerStateDescribed == 2);
                E2.O_2 sessionTiming = E2.O_2.c;
                Object[] rangeFormat = new Object[2];
                rangeFormat[0] = "Range";
                Object[] rangeArgs = {timeStart / 1000.0};
                int sdkInt = app.coins.C_2.a;
                // Locale.US keeps a period as the decimal separator, where a locale such as German
                // would write "npt=12,345-".
                rangeFormat[1] = String.format(Locale.US, "npt=%.3f-", rangeArgs);

                E2.N_2 request2 = buildRequest(6, sessionId, z0_2.f(1, rangeFormat, null), url);
                sendRequest(request2);
                break;
            }

            default: {
                int playerStateDescribedD = ((pc.l_2) extra).c0;
                boolean z = playerStateDescribedD == 1 || playerStateDescribedD == 2;

                E8.i_2.L(z);
                pc.C_2 sessionTimingD = pc.C_2.c;
                Object[] rangeFormatD = new Object[2];
                rangeFormatD[0] = "Range";
                Object[] rangeArgsD = {timeStart / 1000.0};
                int sdkIntD = Gc.A_2.a;
                rangeFormatD[1] = String.format(Locale.US, "npt=%.3f-", rangeArgsD);

                pc.B_2 request = buildResponse(6, sessionId, z0_2.f(1, rangeFormatD, null), url);
                sendResponse(request);
                break;
            }
        }
    }

    /**
     * Returns whether this color is a stateful color state list rather than a gradient.
     *
     * @return True if the color depends on the drawable state, false otherwise
     */
    public boolean hasStatefulColor() {
        if ((Shader) value == null) {
            Object colorList = extra;
            return (ColorStateList) colorList != null && ((ColorStateList) colorList).isStateful();

        }
        return false;
    }

    /**
     * Stores the color for drawableState in index and returns true only when it differs from the
     * color stored before. Gradient-backed or non-stateful colors always return false.
     */
    public boolean updateColorForState(int[] drawableState) {
        if (hasStatefulColor()) {
            ColorStateList stateList = (ColorStateList) extra;
            // The state list's default color is used when no state entry matches drawableState.
            final int color = stateList.getColorForState(drawableState, stateList.getDefaultColor());
            if (color != index) {
                index = color;
                return true;
            }
        }
        return false;
    }

    /**
     * Resizes the descriptor stack and its slot array to twice index, keeping both the same length
     * so depth positions stay aligned. Example: index 8 gives length 16.
     */
    public void grow() {
        final int newSize = index * 2;
        value = Arrays.copyOf(((Object[]) value), newSize);
        extra = Arrays.copyOf(((int[]) extra), newSize);

    }

    /**
     * Rebuilds the request stored in value with the same method code and URI, and sends it as a
     * new request. CSeq, User-Agent, Session and Authorization are not copied: the new request is
     * numbered from the current index, its session comes from the client, and buildRequest repeats
     * the Authorization step. All other header names are copied with one value each, taken through
     * eg.c_2.n0.
     */
    public void resendRequest() {
        E2.N_2 request2;
        pc.B_2 request;

        switch (type) {
            case 4: {
                // value must hold a request that was sent before. The E2 branch passes it to
                // c_2.w, and the pc branch passes it to E8.i_2.M.
                com.bumptech.glide.c_2.w((E2.N_2) value);
                Sd.T_2 requestHeaders = ((E2.N_2) value).c.a;
                Map<String, String> headers = new HashMap<>();
                com.google.android.gms.internal.play_billing.x_2 headerNames = ((x0_2) requestHeaders.S.keySet()).A_4();

                while (((Sd.a_2) headerNames).hasNext()) {
                    String headerName = (String) ((Sd.a_2) headerNames).next();
                    if (!headerName.equals("CSeq") && !headerName.equals("User-Agent") && !headerName.equals("Session") && !headerName.equals("Authorization")) {
                        headers.put(headerName, (String) eg.c_2.n0(requestHeaders.h(headerName)));
                    }
                }

                E2.N_2 lastRequest = (E2.N_2) value;
                // The session passed is the client's a0, not any Session header from the old
                // request.
                request2 = buildRequest(lastRequest.b, ((E2.q_2) extra).a0, headers, lastRequest.a);
                sendRequest(request2);
                break;
            }

            default: {
                E8.i_2.M((pc.B_2) value);

                Sd.T_2 requestHeadersD = ((pc.B_2) value).c.a;
                Map<String, String> headersD = new HashMap<>();
                com.google.android.gms.internal.play_billing.x_2 headerNamesD = ((x0_2) requestHeadersD.S.keySet()).A_4();

                while (((Sd.a_2) headerNamesD).hasNext()) {
                    String headerNameD = (String) ((Sd.a_2) headerNamesD).next();
                    if (!headerNameD.equals("CSeq") && !headerNameD.equals("User-Agent") && !headerNameD.equals("Session") && !headerNameD.equals("Authorization")) {
                        headersD.put(headerNameD, (String) eg.c_2.n0(requestHeadersD.h(headerNameD)));
                    }
                }

                pc.B_2 lastRequestD = (pc.B_2) value;
                request = buildResponse(lastRequestD.b, ((pc.l_2) extra).Z, headersD, lastRequestD.a);
                sendResponse(request);
                break;
            }
        }
    }

    /**
     * Builds a request numbered by trackId rather than by index, wraps it in a type 7 holder and
     * hands the result to the client. index is then raised to at least trackId + 1 so later
     * buildRequest numbers do not reuse it. Example: index 3 and trackId 5 leave index at 6.
     */
    public void setupTrack(int trackId) {

        switch (type) {
            case 4:
                E2.q_2 playerHolder = (E2.q_2) extra;

                E2.r_2 request = new E2.r_2(playerHolder.R, playerHolder.a0, trackId);
                u0_2 track = E2.L_2.i(new MultiHolder(new E2.s_2(request)));
                E2.q_2.u0(playerHolder, track);
                ((E2.q_2) extra).Y.k(track);
                index = Math.max(index, trackId + 1);
                break;

            default:
                pc.l_2 playerHolder2 = (pc.l_2) extra;

                pc.m_2 request2 = new pc.m_2(playerHolder2.R, playerHolder2.Z, trackId);
                u0_2 track2 = pc.A_2.g(new MultiHolder(new pc.n_2(request2)));
                pc.l_2.n(playerHolder2, track2);
                ((pc.l_2) extra).X.k(track2);
                index = Math.max(index, trackId + 1);
                break;
        }
    }

    /**
     * Records the request in the client's V map under its numeric CSeq, hands the form from
     * E2.L_2.h to the client, and keeps the request in value for resendRequest. Whether V already
     * holds an entry for that number is passed to c_2.v. A non-numeric CSeq makes Integer.parseInt
     * throw NumberFormatException.
     */
    public void sendRequest(E2.N_2 request) {
        String cSeqHeader = request.c.c("CSeq");
        int cSeq = Integer.parseInt(cSeqHeader);
        com.bumptech.glide.c_2.v(((E2.q_2) this.extra).V.get(cSeq) == null);
        ((E2.q_2) this.extra).V.append(cSeq, request);
        u0_2 transportObject = E2.L_2.h(request);
        E2.q_2.u0((E2.q_2) this.extra, transportObject);
        ((E2.q_2) this.extra).Y.k(transportObject);
        this.value = request;
    }

    /**
     * pc counterpart of sendRequest: U is the map keyed by CSeq, and the presence test is passed
     * negated to E8.i_2.L.
     */
    public void sendResponse(pc.B_2 response) {
        String cSeqHeader = response.c.c("CSeq");
        int cSeq = Integer.parseInt(cSeqHeader);
        boolean z = ((pc.l_2) this.extra).U.get(cSeq) != null;

        E8.i_2.L(!z);
        ((pc.l_2) this.extra).U.append(cSeq, response);
        u0_2 parsedHeaders = pc.A_2.f(response);
        pc.l_2.n((pc.l_2) this.extra, parsedHeaders);
        ((pc.l_2) this.extra).X.k(parsedHeaders);
        this.value = response;
    }


    /**
     * Type 21 starts an empty descriptor stack of 8 slots: index -1 and every slot -1. Any other
     * type gets an 8-slot Object[] with index 0 and extra left null.
     */
    public MultiHolder(int i) {
        this.type = i;
        if (i != 21) {
            value = new Object[8];
            index = 0;
            return;
        }
        value = new Object[8];
        int[] indices = new int[8];
        for (int slot = 0; slot < 8; slot++) {
            indices[slot] = -1;
        }
        extra = indices;
        index = -1;
    }

    /**
     * Type 12 holds two independent matrices, value built from the first rotation and flip and
     * extra from the second, plus an index stored as given.
     */
    public MultiHolder(int rotation, int flip, int index, int secondRotation, int secondFlip) {
        this.type = 12;
        float[] matrix = new float[16];
        value = matrix;
        float[] secondMatrix = new float[16];
        extra = secondMatrix;
        applyRotationFlip(rotation, matrix, flip);
        applyRotationFlip(secondRotation, secondMatrix, secondFlip);
        this.index = index;
    }

    public MultiHolder(int index, int type, Object value, String extra) {
        this.type = type;
        this.index = index;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Uses the (Closeable, int) constructor, so type is 4, the client sits in extra and request
     * numbering starts at index 0.
     */
    public MultiHolder(E2.q_2 client) {
        this(client, 4);
    }

    /**
     * Type 17 wrapper with index 405, the header object in value and an empty string in extra.
     */
    public MultiHolder(pc.n_2 n_2Var) {
        this(405, 17, n_2Var, "");
    }

    /**
     * Type 7 wrapper with the same layout as the type 17 one, used by setupTrack for E2 tracks.
     */
    public MultiHolder(E2.s_2 headers) {
        this(405, 7, headers, "");
    }

    public MultiHolder(O2.u_2 header, int i) {
        this(i, header);
    }

    /**
     * Type 10 seeker: value holds the frame header, index the 16-bit sync word searchPosition
     * compares against, and extra a fresh E2.X_2 that m2.c_2.P receives.
     */
    public MultiHolder(int i, O2.u_2 header) {
        this.type = 10;
        value = header;
        index = i;
        extra = new E2.X_2();
    }


    /**
     * fromXml uses this form with type 1: a Shader or null in value, a ColorStateList or null in
     * extra and a color in index.
     */
    public MultiHolder(Object point, Object point2, int extraIndex, int whichHolder) {
        this.type = whichHolder;
        value = point;
        extra = point2;
        index = extraIndex;
    }


    public MultiHolder(Object point, int extraIndex, Object extraHolder, int whichHolder) {
        this.type = whichHolder;
        value = point;
        index = extraIndex;
        extra = extraHolder;
    }

    public MultiHolder(pc.l_2 client) {
        this(client, 15);
    }

    /**
     * Type 2 with target in value, index 1 and extra null.
     */
    public MultiHolder(s3.w_2 target) {
        this(target, 1, null, 2);
    }


    /**
     * Inflates a complex color from an XML resource. A selector root becomes a ColorStateList with
     * its default color in index, and a gradient root becomes a Shader. Any other root tag throws
     * XmlPullParserException.
     */
    public static MultiHolder fromXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(resId);
        AttributeSet asAttributeSet = Xml.asAttributeSet(parser);
        int next;
        // Events are skipped until the first START_TAG (2) or END_DOCUMENT (1), and only a start
        // tag is accepted.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, asAttributeSet, theme);
            return new MultiHolder(null, colorStateList, colorStateList.getDefaultColor(), 1);
        }
        String name2 = parser.getName();
        if (!name2.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name2);
        }
        TypedArray attrs = s.a_2.S(resources, theme, asAttributeSet, androidx.core.R.styleable.GradientColor);
        // Each attribute falls back to 0 when s.a_2.O(parser, name) is false, and otherwise is
        // read from the typed array by its position.
        float startX = !s.a_2.O(parser, "startX") ? 0.0f : attrs.getFloat(8, 0.0f);
        float startY = !s.a_2.O(parser, "startY") ? 0.0f : attrs.getFloat(9, 0.0f);
        float endX = !s.a_2.O(parser, "endX") ? 0.0f : attrs.getFloat(10, 0.0f);
        float endY = !s.a_2.O(parser, "endY") ? 0.0f : attrs.getFloat(11, 0.0f);
        float centerX = !s.a_2.O(parser, "centerX") ? 0.0f : attrs.getFloat(3, 0.0f);
        float centerY = !s.a_2.O(parser, "centerY") ? 0.0f : attrs.getFloat(4, 0.0f);
        int gradientType = !s.a_2.O(parser, "type") ? 0 : attrs.getInt(2, 0);
        int startColor = !s.a_2.O(parser, "startColor") ? 0 : attrs.getColor(0, 0);
        // hasCenterColor is kept separately, so a center color whose value is 0 still forms a
        // three-color gradient.
        boolean hasCenterColor = s.a_2.O(parser, "centerColor");
        int centerColor = !s.a_2.O(parser, "centerColor") ? 0 : attrs.getColor(7, 0);
        int endColor = !s.a_2.O(parser, "endColor") ? 0 : attrs.getColor(1, 0);
        int tileMode = !s.a_2.O(parser, "tileMode") ? 0 : attrs.getInt(6, 0);
        float gradientRadius = !s.a_2.O(parser, "gradientRadius") ? 0.0f : attrs.getFloat(5, 0.0f);
        attrs.recycle();
        // Children are taken at one level below the gradient tag. An END_TAG (3) above that level,
        // or END_DOCUMENT, ends the loop.
        int innerDepth = parser.getDepth() + 1;
        ArrayList offsets = new ArrayList(20);
        ArrayList colors = new ArrayList(20);
        while (true) {
            int next2 = parser.next();
            if (next2 == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next2 == 3) {
                break;
            }
            if (next2 == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray itemAttrs = s.a_2.S(resources, theme, asAttributeSet, androidx.core.R.styleable.GradientColorItem);
                boolean hasValue = itemAttrs.hasValue(0);
                boolean hasValue2 = itemAttrs.hasValue(1);
                // An item needs both color (index 0) and offset (index 1), otherwise parsing stops
                // with an exception.
                if (hasValue && hasValue2) {
                    int color = itemAttrs.getColor(0, 0);
                    float offset = itemAttrs.getFloat(1, 0.0f);
                    itemAttrs.recycle();
                    colors.add(Integer.valueOf(color));
                    offsets.add(Float.valueOf(offset));
                } else {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
            }
        }
        // <item> children win over startColor, centerColor and endColor, which are used only when
        // no item was read.
        g4.e_2 colorStops = colors.size() > 0 ? new g4.e_2(colors, offsets) : null;
        if (colorStops == null) {
            colorStops = hasCenterColor ? new g4.e_2(startColor, centerColor, endColor) : new g4.e_2(startColor, endColor);
        }
        Shader shader;
        switch (gradientType) {
            case 1:
                // A radial gradient with a radius of 0 or less is rejected.
                if (gradientRadius <= 0.0f) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                // tileMode 1 maps to REPEAT, 2 to MIRROR, and any other value to CLAMP. The casts
                // read colors from the y field and offsets from the R field of the g4.e_2 stops.
                shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorStops.y, (float[]) colorStops.R, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                break;
            case 2:
                // Sweep gradients take no tile mode, so tileMode is ignored for type 2.
                shader = new SweepGradient(centerX, centerY, (int[]) colorStops.y, (float[]) colorStops.R);
                break;
            // Any gradient type other than 1 or 2 gives a linear gradient from start to end point.
            default:
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) colorStops.y, (float[]) colorStops.R, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                break;
        }
        // With a Shader in value and extra null, hasStatefulColor returns false.
        return new MultiHolder(shader, null, 0, 1);
    }



    /**
     * Only type and extra are set, so value stays null and index 0.
     */
    public MultiHolder(Closeable holder, int whichHolder) {
        this.type = whichHolder;
        this.extra = holder;

    }



    /**
     * Type 11 snapshot of an Image: format in index, plane count or null in value, and one
     * "Plane{...}" string per plane in extra for toString.
     */
    public MultiHolder(Image image) {
        this.type = 11;
        this.extra = new ArrayList<>();
        this.index = image.getFormat();
        this.value = image.getPlanes() != null ? Integer.valueOf(image.getPlanes().length) : null;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            for (Image.Plane plane : planes) {
                ((List<Object>) (this.extra)).add("Plane{ pixelStride=" + plane.getPixelStride() + ", rowStride=" + plane.getRowStride() + '}');
            }
        }
    }



    @Override
    public String toString() {
        switch (type) {
            case 11:
                // describeFormat turns the stored format number into text, and the plane list
                // prints through List.toString.
                return "ImageData{ format=" + com.fenriro.android.sdk.camera.CameraFormats.describeFormat(this.index) + ", planesNum=" + ((Integer) this.value) + ", planes=" + ((List<Object>) (this.extra)) + '}';
            case 21:
                return this.toJsonPath();
            default:
                return super.toString();
        }

    }


    /**
     * Type 16 with the sequence in index, the timing object in value and Sd.Q_2.D of the transport
     * in extra.
     */
    public MultiHolder(int i15, pc.C_2 coins, u0_2 transportate) {
        this.type = 16;
        this.index = i15;
        this.value = coins;
        this.extra = Sd.Q_2.D(transportate);
    }


    /**
     * Type 6 counterpart of the type 16 constructor, taking the E2 timing type.
     */
    public MultiHolder(int i15, E2.O_2 coins, u0_2 transport) {
        this.type = 6;
        this.index = i15;
        this.value = coins;
        this.extra = Sd.Q_2.D(transport);
    }


    /**
     * Type 14 keyed store: empty SparseArray, consumer in extra and cursor -1 so the first put
     * runs its setup path.
     */
    public MultiHolder(Consumer<Object> consumer) {
        this.type = 14;
        value = new SparseArray<>();
        extra = consumer;
        index = -1;
    }


    /**
     * Type 9 keyed store laid out like type 14, with removeCallback in extra where the type 9
     * branches expect a consumer.
     */
    public MultiHolder(r.b_2 removeCallback) {

        this.type = 9;
        this.value = new SparseArray<>();
        this.extra = removeCallback;
        this.index = -1;

    }

    public MultiHolder(l1_2 l1_2) {
        this.type = 0;
        this.value = l1_2;
    }


    /**
     * Type 13: extra wraps a SynchronizedPool of capacity 150 together with a factory that refers
     * back to this holder and the lb.d_2.a resetter, and value keeps the provider.
     */
    public MultiHolder(d.a_2 provider) {
        this.type = 13;
        com.google.android.gms.internal.recaptcha.C_2 factory = new com.google.android.gms.internal.recaptcha.C_2(this, 19);
        androidx.core.util.Pools.SynchronizedPool<Object> pool = new androidx.core.util.Pools.SynchronizedPool<>(150);
        com.bumptech.glide.util.pool.FactoryPools.Resetter<Object> resetter = lb.d_2.a;
        this.extra = new v8.d_2(pool, factory, resetter, 6, 0);
        this.value = provider;
    }


    /**
     * True when the keyed store holds no entries. Both branches test the same SparseArray size.
     */
    public final boolean isEmpty() {
        boolean z = false;

        switch (type) {
            case 9:
                if (((SparseArray<Object>) value).size() == 0) {
                    z = true;
                }
                return z;

            default:
                if (((SparseArray<Object>) value).size() == 0) {
                    z = true;
                }
                return z;
        }
    }

}
