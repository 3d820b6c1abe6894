/*
 * Routes one object to many callback contracts: an integer fixed in the constructor picks the
 * branch taken by accept, apply and c, while the other methods ignore it. Most of the work is in
 * c, which turns Bundles back into objects by reading keys built from field indices in base 36. It
 * hands nested Bundles to creators held in static fields, and two of those creators are themselves
 * instances of this class. apply covers a lock-timeout rethrow, a cursor step and serialization to
 * bytes; b scores an item by its name and d labels the device form factor.
 */
package app.persistence;

import Db.l_2;

import Dc.u_2;
import Dc.v_2;

import Gc.A_2;

import Hb.B_2;
import Hb.C_2;
import Hb.D_2;
import Hb.F_2;
import Hb.J_2;
import Hb.K_2;
import Hb.L_2;
import Hb.V_2;
import Hb.b0_2;
import Hb.i0_2;
import Hb.o0_2;
import Hb.q0_2;

import Od.x_2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.internal.recaptcha.s4_2;

import ic.a0_2;

import io.sentry.B0_2;
import io.sentry.C0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

/** Shared implementation of several callbacks; {@link #id} selects the behaviour. */
public final class SwitchDispatcher implements l_2, Hb.f_2, Gc.h_2, androidx.media3.common.util.Consumer, Yb.p_2, x_2, we.e_2, ne.a_2, ub.e_2,
        io.sentry.util.a_2, C0_2 {
    /**
     * Set once per instance; accept, apply and c switch on it, and any value without its own case
     * runs the default branch rather than failing.
     */
    public final int id;

    public SwitchDispatcher(int id) {
        this.id = id;
    }

    /**
     * Id 14 expects an a0_2 and releases its b field; every other id expects an
     * io.sentry.hints.j_2 and calls b(false), so pairing an id with the wrong argument type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object object) {
        switch (this.id) {
            case 14: {
                ((a0_2) object).b.release();
                return;
            }
            default: {
                ((io.sentry.hints.j_2) object).b(false);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (this.id) {
            // Never returns normally: the incoming Throwable becomes the cause of a new Eb.a_2
            // with a fixed lock-timeout message.
            case 0: {
                Throwable throwable = (Throwable) object;
                throw new Eb.a_2("Timed out while trying to acquire the lock.", throwable);
            }
            case 2: {
                // Steps the cursor one row and returns the boxed result, which is false once the
                // cursor has passed the last row.
                return ((Cursor) object).moveToNext();
            }
            default: {
                ue.e_2 value = (ue.e_2) object;
                // These getClass() calls only make a null value or a null static encoder throw
                // NullPointerException before any buffer is allocated.
                value.getClass();
                v8.d_2 encoder = te.o_2.a;
                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.o(value, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
            }
        }
    }

    /**
     * Scores by name alone: a name starting with OMX.google or c2.android scores 1, the listed MTK
     * raw decoder scores -1 only while A_2.a is below 26, and anything else scores 0. For example
     * c2.android.mp3.decoder gives 1, while OMX.MTK.AUDIO.DECODER.RAW gives -1 when A_2.a is 25
     * and 0 when it is 26.
     */
    @Override
    public final int b(Object object) {
        Yb.i_2 codecInfo = (Yb.i_2) object;
        Pattern pattern = Yb.q_2.a;
        String name = codecInfo.a;
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? A_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    /**
     * Each case reads fields whose keys are the field index written in base 36, so index 10 is
     * read from "a" and index 29 from "t".
     */
    @Override
    public final Hb.g_2 c(Bundle object) {
        switch (this.id) {
            case 5: {
                SwitchDispatcher creator = J_2.U;
                // A missing key, or one mapped to null, gives an empty string, never null.
                String string = object.getString(Integer.toString(0, 36), "");
                string.getClass();
                Bundle firstBundle = object.getBundle(Integer.toString(1, 36));
                // Each nested Bundle is optional; when it is absent, the matching static default
                // instance is used and no creator is called.
                F_2 first = firstBundle == null ? F_2.U : (F_2) F_2.V.c(firstBundle);
                Bundle secondBundle = object.getBundle(Integer.toString(2, 36));
                L_2 second = secondBundle == null ? L_2.v0 : (L_2) L_2.w0.c(secondBundle);
                Bundle thirdBundle = object.getBundle(Integer.toString(3, 36));
                D_2 third = thirdBundle == null ? D_2.V : (D_2) C_2.U.c(thirdBundle);
                return new J_2(string, third, null, first, second);
            }
            case 6: {
                L_2 defaultInstance = L_2.v0;
                K_2 builder = new K_2();
                builder.a = object.getCharSequence(Integer.toString(0, 36));
                builder.b = object.getCharSequence(Integer.toString(1, 36));
                builder.c = object.getCharSequence(Integer.toString(2, 36));
                builder.d = object.getCharSequence(Integer.toString(3, 36));
                builder.e = object.getCharSequence(Integer.toString(4, 36));
                builder.f = object.getCharSequence(Integer.toString(5, 36));
                builder.g = object.getCharSequence(Integer.toString(6, 36));
                builder.h = (Uri) object.getParcelable(Integer.toString(7, 36));
                byte[] byteArray = object.getByteArray(Integer.toString(10, 36));
                // Boxed only when the key is present, so an absent key stays null and is not
                // mistaken for a stored 0.
                Integer integer = object.containsKey(Integer.toString(29, 36))
                        ? Integer.valueOf(object.getInt(Integer.toString(29, 36))) : null;
                // Cloned so that the built object does not share the array held by the Bundle.
                builder.k = byteArray != null ? (byte[]) byteArray.clone() : null;
                builder.l = integer;
                builder.m = (Uri) object.getParcelable(Integer.toString(11, 36));
                builder.x = object.getCharSequence(Integer.toString(22, 36));
                builder.y = object.getCharSequence(Integer.toString(23, 36));
                builder.z = object.getCharSequence(Integer.toString(24, 36));
                builder.C = object.getCharSequence(Integer.toString(27, 36));
                builder.D = object.getCharSequence(Integer.toString(28, 36));
                // The extras Bundle under index 1000 is stored as it is, without parsing.
                builder.E = object.getBundle(Integer.toString(1000, 36));
                boolean containsKey = object.containsKey(Integer.toString(8, 36));
                SwitchDispatcher ratingCreator = i0_2.x;
                // Both rating fields go through the same creator; a key that is present but holds
                // a null Bundle leaves the builder field untouched.
                if (containsKey) {
                    Bundle ratingBundle = object.getBundle(Integer.toString(8, 36));
                    if (ratingBundle != null) {
                        builder.i = (i0_2) ratingCreator.c(ratingBundle);
                    }
                }
                if (object.containsKey(Integer.toString(9, 36))) {
                    Bundle ratingBundle = object.getBundle(Integer.toString(9, 36));
                    if (ratingBundle != null) {
                        builder.j = (i0_2) ratingCreator.c(ratingBundle);
                    }
                }
                // The remaining primitive fields are copied only when their key exists, because
                // getInt and getBoolean would otherwise return 0 or false and overwrite the
                // builder's own defaults.
                if (object.containsKey(Integer.toString(12, 36))) {
                    builder.n = object.getInt(Integer.toString(12, 36));
                }
                if (object.containsKey(Integer.toString(13, 36))) {
                    builder.o = object.getInt(Integer.toString(13, 36));
                }
                if (object.containsKey(Integer.toString(14, 36))) {
                    builder.p = object.getInt(Integer.toString(14, 36));
                }
                if (object.containsKey(Integer.toString(15, 36))) {
                    builder.q = object.getBoolean(Integer.toString(15, 36));
                }
                if (object.containsKey(Integer.toString(16, 36))) {
                    builder.r = object.getInt(Integer.toString(16, 36));
                }
                if (object.containsKey(Integer.toString(17, 36))) {
                    builder.s = object.getInt(Integer.toString(17, 36));
                }
                if (object.containsKey(Integer.toString(18, 36))) {
                    builder.t = object.getInt(Integer.toString(18, 36));
                }
                if (object.containsKey(Integer.toString(19, 36))) {
                    builder.u = object.getInt(Integer.toString(19, 36));
                }
                if (object.containsKey(Integer.toString(20, 36))) {
                    builder.v = object.getInt(Integer.toString(20, 36));
                }
                if (object.containsKey(Integer.toString(21, 36))) {
                    builder.w = object.getInt(Integer.toString(21, 36));
                }
                if (object.containsKey(Integer.toString(25, 36))) {
                    builder.A = object.getInt(Integer.toString(25, 36));
                }
                if (object.containsKey(Integer.toString(26, 36))) {
                    builder.B = object.getInt(Integer.toString(26, 36));
                }
                return new L_2(builder);
            }
            case 8: {
                // The type under key "0" chooses which creator reads this same Bundle: 0, 1, 2 and
                // 3 each map to one class, and a missing key (-1) or any other value, such as 7,
                // throws IllegalArgumentException naming the type.
                int ratingType = object.getInt(Integer.toString(0, 36), -1);
                i0_2 rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(s4_2.g(44, "Encountered unknown rating type: ",
                                        ratingType));
                            }
                            rating = (i0_2) q0_2.S.c(object);
                        } else {
                            rating = (i0_2) o0_2.S.c(object);
                        }
                    } else {
                        rating = (i0_2) V_2.R.c(object);
                    }
                } else {
                    rating = (i0_2) B_2.S.c(object);
                }
                return rating;
            }
            case 15: {
                jc.b_2 defaultInstance = jc.b_2.V;
                ArrayList parcelableArrayList = object.getParcelableArrayList(Integer.toString(1, 36));
                jc.a_2[] items;
                // A missing list becomes an empty array rather than null; each element must be a
                // Bundle or the cast throws.
                if (parcelableArrayList == null) {
                    items = new jc.a_2[0];
                } else {
                    items = new jc.a_2[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        items[i] = (jc.a_2) jc.a_2.W.c((Bundle) parcelableArrayList.get(i));
                    }
                }
                // Absent keys give 0 for index 2, the stated negative constant for index 3 and,
                // through getInt, 0 for index 4.
                long value2 = object.getLong(Integer.toString(2, 36), 0L);
                long value3 = object.getLong(Integer.toString(3, 36), -9223372036854775807L);
                int value4 = object.getInt(Integer.toString(4, 36));
                return new jc.b_2(null, items, value2, value3, value4);
            }
            case 17: {
                // Both ints default to -1, so the non-negativity test handed to E8.i_2.C fails
                // when either key is absent.
                int firstInt = object.getInt(Integer.toString(0, 36), -1);
                int[] intArray = object.getIntArray(Integer.toString(1, 36));
                int thirdInt = object.getInt(Integer.toString(2, 36), -1);
                E8.i_2.C(firstInt >= 0 && thirdInt >= 0);
                // Throws NullPointerException when key "1" holds no int array; the constructor
                // takes both ints before the array.
                intArray.getClass();
                return new Dc.h_2(firstInt, thirdInt, intArray);
            }
            default: {
                v_2 defaultInstance = v_2.n0;
                // Every other id passes the whole Bundle to the u_2 builder, and no key is read
                // here.
                u_2 builder = new u_2(object);
                return new v_2(builder);
            }
        }
    }

    @Override
    public final String d(Context context) {
        // Checks system features in a fixed order and returns the first match, so a device
        // reporting both television and watch is labelled "tv"; the embedded feature is tested
        // only on SDK 26 and later, and no match gives an empty string.
        int sdkInt = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public final void i(ne.c_2 event) {
    }

    @Override
    public final void invoke(Object object) {
        ((b0_2) object).C();
    }

    /**
     * Holds the monitor of scope.o while a new t3.C_2 built from 13 is stored in r and then read
     * back, so the store and the read happen under one lock.
     */
    @Override
    public final void k(io.sentry.L_2 eventBase) {
        B0_2 scope = (B0_2) eventBase;
        synchronized (scope.o) {
            t3.C_2 replacement = new t3.C_2(13);
            ((B0_2) eventBase).r = replacement;
            Object current = scope.r.a;
            return;
        }
    }
}
