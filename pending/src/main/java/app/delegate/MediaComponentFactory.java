/*
 * Implements many single-method callback interfaces in one final class, and most entry points
 * switch on the final int `variant` given at construction. The default constructor sets it to 15.
 * Some methods ignore `variant` and act the same for every instance: `accept`, `b`, `e`, `g`, `h`,
 * `i`, `invoke`, `j` and `release`. `a()` returns a new one-element `p_2` array for each variant.
 * `c(Bundle)` rebuilds an object from keyed Bundle entries and falls back to defaults. `op`
 * applies an IVS broadcast preset. The static helper picks one of two `p_2` implementations from a
 * MIME-type prefix and wraps it in `H2.e_2`.
 */
package app.delegate;

import B2.B_2;
import B2.C_2;

import N0.f_2;

import O2.p_2;
import O2.s_2;

import P3.r_2;

import androidx.compose.ui.text.TextInclusionStrategy;

import Sd.O_2;
import Sd.Q_2;
import Sd.u0_2;

import T.o_2;
import T.t_2;

import Z2.h_2;

import android.net.Uri;
import android.os.Bundle;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration;
import com.amazonaws.ivs.broadcast.Builder;
import com.amazonaws.ivs.broadcast.Presets;

import ebml.d_2;

import f3.k_2;
import f3.n_2;

import io.sentry.b1_2;

import j2.H_2;
import j2.S_2;
import j2.T_2;
import j2.V_2;
import j2.b0_2;
import j2.e0_2;
import j2.f0_2;
import j2.i_2;
import j2.j0_2;
import j2.m0_2;
import j2.n0_2;
import j2.q0_2;
import j2.u_2;
import j2.v_2;
import j2.y_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.regex.Pattern;

import app.coins.e_2;
import app.coins.m_2;

import q3.A_2;
import q3.F_2;
import q3.g_2;

import s2.G_2;

import t0.j_2;

import x2.q_2;

// One class serving many callback interfaces; the variant picks the behaviour.
public final class MediaComponentFactory implements t_2, j_2, TextInclusionStrategy, i_2, m_2, e_2, q_2, B_2, O2.m_2, h_2, r_2, l4.e_2, s_2, Builder {
    /**
     * Set once and never changed. The same number selects unrelated branches in different methods:
     * 6 makes `a()` return a `k_2` and `c()` decode a `j2.b_2`. A value with no matching case in a
     * method takes that method's default, so `c()` with 13 decodes an `l2.c_2`.
     */
    public final int variant;

    /**
     * With variant 15, `a()` takes its default branch, `c()` decodes a `j0_2` and `op` uses preset
     * `i`.
     */
    public MediaComponentFactory() {
        this.variant = 15;
    }

    // Returns null for text mime types; otherwise wraps a Matroska/WebM or a default extractor.
    public static H2.e_2 createContainerExtractor(int i, v_2 startSignal, boolean z10, ArrayList arrayList, O2.B_2 videoCreationViewModel) {
        String value = startSignal.Z;
        boolean isContainedIn = T_2.l(value);
        H2.e_2 audioSamplesSink = null;
        if (!isContainedIn) {
            p_2 previewImageListener;
            // Six prefixes route to `d_2(1)`: webm and x-matroska under video, audio and
            // application. For example "audio/webm; codecs=opus" takes the `d_2` branch, while
            // "video/mp4" or a null value reaching this check takes the `k_2` branch.
            if (value == null || !value.startsWith("video/webm") && !value.startsWith("audio/webm") && !value.startsWith("application/webm") && !value.startsWith("video/x-matroska") && !value.startsWith("audio/x-matroska") && !value.startsWith("application/x-matroska")) {
                // The `k_2` branch gets flag value 4 when `z10` is set and 0 otherwise, together
                // with the caller's list and view model.
                int i11 = z10 ? 4 : 0;
                previewImageListener = new k_2(i11, null, arrayList, videoCreationViewModel);
            } else {
                previewImageListener = new d_2(1);
            }
            H2.e_2 wonStatus = new H2.e_2(previewImageListener, i, startSignal);
            audioSamplesSink = wonStatus;
        }
        return audioSamplesSink;
    }

    /**
     * Callers pick the behaviour through this number, so it must match the case labels used by the
     * interface method they will call.
     */
    public MediaComponentFactory(int i) {
        this.variant = i;
    }

    @Override
    public p_2[] a() {
        // Each call allocates a fresh array, so callers may keep or modify it. Variant 0 yields an
        // empty array and every other variant yields exactly one element.
        switch (this.variant) {
            case 0:
                p_2[] filterViewHolderArr = new p_2[0];
                return filterViewHolderArr;
            case 1:
                p_2[] filterViewHolderArr2 = new p_2[1];
                filterViewHolderArr2[0] = new P2.a_2();
                return filterViewHolderArr2;
            case 2:
                p_2[] filterViewHolderArr3 = new p_2[1];
                filterViewHolderArr3[0] = new R2.a_2();
                return filterViewHolderArr3;
            case 3:
                p_2[] filterViewHolderArr4 = new p_2[1];
                filterViewHolderArr4[0] = new S2.b_2();
                return filterViewHolderArr4;
            case 4:
                p_2[] filterViewHolderArr5 = new p_2[1];
                filterViewHolderArr5[0] = new d_2(0);
                return filterViewHolderArr5;
            case 5:
                p_2[] filterViewHolderArr6 = new p_2[1];
                filterViewHolderArr6[0] = new e3.d_2();
                return filterViewHolderArr6;
            case 6:
                p_2[] filterViewHolderArr7 = new p_2[1];
                filterViewHolderArr7[0] = new k_2();
                return filterViewHolderArr7;
            case 7:
                p_2[] filterViewHolderArr8 = new p_2[1];
                filterViewHolderArr8[0] = new n_2();
                return filterViewHolderArr8;
            case 8:
                p_2[] filterViewHolderArr9 = new p_2[1];
                filterViewHolderArr9[0] = new g3.e_2();
                return filterViewHolderArr9;
            case 9:
                p_2[] filterViewHolderArr10 = new p_2[1];
                filterViewHolderArr10[0] = new q3.a_2();
                return filterViewHolderArr10;
            case 10:
                p_2[] filterViewHolderArr11 = new p_2[1];
                filterViewHolderArr11[0] = new q3.c_2();
                return filterViewHolderArr11;
            case 11:
                p_2[] filterViewHolderArr12 = new p_2[1];
                filterViewHolderArr12[0] = new q3.e_2();
                return filterViewHolderArr12;
            case 12:
                p_2[] filterViewHolderArr13 = new p_2[1];
                filterViewHolderArr13[0] = new A_2();
                return filterViewHolderArr13;
            case 13:
                p_2[] filterViewHolderArr14 = new p_2[1];
                // Variant 13 composes an `F_2` from an `m2.A_2` seeded with 0 and a `g_2` built
                // over the shared `u0_2.T` instance.
                m2.A_2 source = new m2.A_2(0L);
                O_2 recordingJob = Q_2.y;
                u0_2 trackList = u0_2.T;
                g_2 callback2 = new g_2(0, trackList);
                m2.A_2 source2 = source;
                F_2 items = new F_2(1, source2, callback2);
                filterViewHolderArr14[0] = items;
                return filterViewHolderArr14;
            case 14:
                p_2[] filterViewHolderArr15 = new p_2[1];
                filterViewHolderArr15[0] = new r3.d_2();
                return filterViewHolderArr15;
            default:
                // The default array has runtime type `n_2[]`, so storing any other `p_2` subtype
                // into it would throw `ArrayStoreException`.
                p_2[] filterViewHolderArr16 = new n_2[1];
                filterViewHolderArr16[0] = new n_2();
                return filterViewHolderArr16;
        }
    }

    /**
     * Throws `ClassCastException` for any argument that is not an `x2.n_2`.
     */
    @Override
    public void accept(Object obj) {
        ((x2.n_2) obj).b();
    }

    /**
     * Returns 1 when the object's name field starts with "OMX.google" and 0 otherwise. For example
     * "OMX.google.aac.decoder" gives 1. A null name throws `NullPointerException`.
     */
    @Override
    public int b(Object obj) {
        B2.q_2 result = (B2.q_2) obj;
        Pattern pattern = C_2.a;
        String str = result.a;
        boolean isContainedIn = str.startsWith("OMX.google");
        int i = 1;
        if (!isContainedIn) {
            i = 0;
        }
        return i;
    }

    /**
     * Each case reads keys declared as static fields on the target class and uses the second
     * argument of the getter as the default for a missing key. -9223372036854775807L is
     * `Long.MIN_VALUE + 1`.
     */
    @Override
    public j2.j_2 c(Bundle bundle) {
        switch (this.variant) {
            case 6:
                ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(j2.b_2.X);
                // A missing list gives an empty array. Each nested Bundle is decoded through the
                // `j2.a_2.f0` creator.
                j2.a_2[] sampleItemArr = parcelableArrayList == null ? new j2.a_2[0] : new j2.a_2[parcelableArrayList.size()];
                if (parcelableArrayList != null) {
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        sampleItemArr[i] = (j2.a_2) j2.a_2.f0.c(parcelableArrayList.get(i));
                    }
                }
                j2.b_2 playlist = new j2.b_2(null, sampleItemArr, bundle.getLong(j2.b_2.Y, 0L), bundle.getLong(j2.b_2.Z, -9223372036854775807L), bundle.getInt(j2.b_2.a0, 0));
                return playlist;
            case 7:
                // Missing ints default to -1, and a missing byte array stays null.
                int i10 = bundle.getInt(j2.m_2.V, -1);
                int i11 = bundle.getInt(j2.m_2.W, -1);
                int i12 = bundle.getInt(j2.m_2.X, -1);
                j2.m_2 clip = new j2.m_2(i10, i11, i12, bundle.getByteArray(j2.m_2.Y));
                return clip;
            case 8:
                // Every field falls back to the matching field of the default instance `v_2.x0`.
                // Strings need an explicit null check because `getString(key)` returns null for an
                // absent key.
                v_2 startSignal = v_2.x0;
                String str = startSignal.x;
                u_2 builder = new u_2();
                if (bundle != null) {
                    ClassLoader classLoader = Wc.a_2.class.getClassLoader();
                    int i13 = m2.C_2.a;
                    // The class loader must be set before `getParcelable` below so that parcelable
                    // values can be unmarshalled.
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(v_2.y0);
                if (string == null) {
                    string = str;
                }
                builder.a = string;
                String str2 = startSignal.y;
                String string2 = bundle.getString(v_2.z0);
                if (string2 == null) {
                    string2 = str2;
                }
                builder.b = string2;
                String str3 = startSignal.R;
                String string3 = bundle.getString(v_2.A0);
                if (string3 == null) {
                    string3 = str3;
                }
                builder.c = string3;
                builder.d = bundle.getInt(v_2.B0, startSignal.S);
                builder.e = bundle.getInt(v_2.C0, startSignal.T);
                builder.f = bundle.getInt(v_2.D0, startSignal.U);
                builder.g = bundle.getInt(v_2.E0, startSignal.V);
                String str4 = startSignal.X;
                String string4 = bundle.getString(v_2.F0);
                if (string4 == null) {
                    string4 = str4;
                }
                builder.h = string4;
                S_2 metadata = startSignal.Y;
                S_2 metadata2 = (S_2) bundle.getParcelable(v_2.G0);
                if (metadata2 == null) {
                    metadata2 = metadata;
                }
                builder.i = metadata2;
                String str5 = startSignal.Z;
                String string5 = bundle.getString(v_2.H0);
                if (string5 == null) {
                    string5 = str5;
                }
                builder.j = string5;
                String str6 = startSignal.a0;
                String string6 = bundle.getString(v_2.I0);
                if (string6 == null) {
                    string6 = str6;
                }
                builder.k = string6;
                builder.l = bundle.getInt(v_2.J0, startSignal.b0);
                // Byte arrays are stored under numbered keys until the first missing one.
                ArrayList arrayList = new ArrayList();
                int i21 = 0;
                while (true) {
                    int i22 = i21;
                    String str7 = v_2.K0;
                    // Keys end in "_" plus the index in base 36, so index 10 gives suffix "a".
                    // With keys _0, _1 and _3 present, the loop collects two arrays and stops at
                    // the gap, so _3 is never read.
                    String num = Integer.toString(i22, 36);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str7);
                    sb2.append("_");
                    sb2.append(num);
                    String key = sb2.toString();
                    byte[] byteArray2 = bundle.getByteArray(key);
                    if (byteArray2 == null) {
                        break;
                    } else {
                        arrayList.add(byteArray2);
                        i21++;
                    }
                }
                builder.m = arrayList;
                // This value and the byte array below have no default and stay null when absent.
                j2.q_2 thumbResult = (j2.q_2) bundle.getParcelable(v_2.L0);
                builder.n = thumbResult;
                builder.o = bundle.getLong(v_2.M0, startSignal.e0);
                builder.p = bundle.getInt(v_2.N0, startSignal.f0);
                builder.q = bundle.getInt(v_2.O0, startSignal.g0);
                builder.r = bundle.getFloat(v_2.P0, startSignal.h0);
                builder.s = bundle.getInt(v_2.Q0, startSignal.i0);
                builder.t = bundle.getFloat(v_2.R0, startSignal.j0);
                byte[] byteArray = bundle.getByteArray(v_2.S0);
                builder.u = byteArray;
                builder.v = bundle.getInt(v_2.T0, startSignal.l0);
                Bundle bundle2 = bundle.getBundle(v_2.U0);
                if (bundle2 != null) {
                    // The nested Bundle is optional and is decoded only when present.
                    builder.w = (j2.m_2) j2.m_2.Z.c(bundle2);
                }
                builder.x = bundle.getInt(v_2.V0, startSignal.n0);
                builder.y = bundle.getInt(v_2.W0, startSignal.o0);
                builder.z = bundle.getInt(v_2.X0, startSignal.p0);
                builder.A = bundle.getInt(v_2.Y0, startSignal.q0);
                builder.B = bundle.getInt(v_2.Z0, startSignal.r0);
                builder.C = bundle.getInt(v_2.a1, startSignal.s0);
                builder.D = bundle.getInt(v_2.c1, startSignal.t0);
                builder.E = bundle.getInt(v_2.d1, startSignal.u0);
                // Field F reads key `b1` while D and E read `c1` and `d1`, so keep these pairings
                // when editing.
                builder.F = bundle.getInt(v_2.b1, startSignal.v0);
                return new v_2(builder);
            case 9:
                Uri uri = (Uri) bundle.getParcelable(y_2.R);
                // `getClass()` forces a `NullPointerException` here when the Uri key is missing,
                // rather than passing null on.
                uri.getClass();
                b1_2 wrapper = new b1_2(uri, 3);
                y_2 editorFragment = new y_2(wrapper);
                return editorFragment;
            case 10:
                // Missing times default to `Long.MIN_VALUE + 1`, and missing floats default to
                // -3.4028235E38f, which is `-Float.MAX_VALUE`.
                long j11 = bundle.getLong(j2.F_2.V, -9223372036854775807L);
                long j12 = bundle.getLong(j2.F_2.W, -9223372036854775807L);
                long j13 = bundle.getLong(j2.F_2.X, -9223372036854775807L);
                float f11 = bundle.getFloat(j2.F_2.Y, -3.4028235E38f);
                float f12 = bundle.getFloat(j2.F_2.Z, -3.4028235E38f);
                j2.F_2 items = new j2.F_2(j11, j12, j13, f11, f12);
                return items;
            case 11:
                // The Uri, string and extras Bundle are copied as read and may each be null.
                h.c_2 configBuilder = new h.c_2(10, 0);
                Uri contentUri = (Uri) bundle.getParcelable(H_2.S);
                configBuilder.y = contentUri;
                String strString = bundle.getString(H_2.T);
                configBuilder.R = strString;
                configBuilder.S = bundle.getBundle(H_2.U);
                H_2 exportViewModel = new H_2(configBuilder);
                return exportViewModel;
            case 12:
                String str8 = V_2.S;
                // Passes whether the stored type tag equals 1 to `com.bumptech.glide.c_2.p`. A
                // stored float of -1, or a missing one, selects the no-argument constructor.
                int i37 = bundle.getInt(e0_2.x, -1);
                boolean z10 = true;
                if (i37 != 1) {
                    z10 = false;
                }
                com.bumptech.glide.c_2.p(z10);
                float f13 = bundle.getFloat(V_2.S, -1.0f);
                if (f13 == -1.0f) {
                    V_2 hearts2 = new V_2();
                    return hearts2;
                }
                V_2 hearts = new V_2(f13);
                return hearts;
            case 14:
                String str9 = f0_2.T;
                // Same pattern with type tag 2. A missing count defaults to 5, and a float of -1
                // selects the one-argument constructor.
                int i38 = bundle.getInt(e0_2.x, -1);
                boolean z11 = true;
                if (i38 != 2) {
                    z11 = false;
                }
                com.bumptech.glide.c_2.p(z11);
                int i39 = bundle.getInt(f0_2.T, 5);
                float f14 = bundle.getFloat(f0_2.U, -1.0f);
                if (f14 == -1.0f) {
                    f0_2 starRating2 = new f0_2(i39);
                    return starRating2;
                }
                f0_2 starRating = new f0_2(i39, f14);
                return starRating;
            case 15:
                // The nested playlist Bundle is optional, and `j2.b_2.V` is used when it is
                // absent. The fresh instance is then filled through `j` with null for its first
                // two arguments.
                int i40 = bundle.getInt(j0_2.W, 0);
                long j14 = bundle.getLong(j0_2.X, -9223372036854775807L);
                long j15 = bundle.getLong(j0_2.Y, 0L);
                boolean z12 = bundle.getBoolean(j0_2.Z, false);
                Bundle bundle3 = bundle.getBundle(j0_2.a0);
                j2.b_2 playlist2 = j2.b_2.V;
                if (bundle3 != null) {
                    playlist2 = (j2.b_2) j2.b_2.b0.c(bundle3);
                }
                j2.b_2 playlist3 = playlist2;
                j0_2 builder3 = new j0_2();
                builder3.j(null, null, i40, j14, j15, playlist3, z12);
                return builder3;
            case 16:
                // Both the group Bundle and the int array are required, and `getClass()` throws
                // `NullPointerException` when either is missing.
                Bundle bundle4 = bundle.getBundle(n0_2.R);
                bundle4.getClass();
                m0_2 trackGroupInfo = (m0_2) m0_2.W.c(bundle4);
                int[] intArray = bundle.getIntArray(n0_2.S);
                intArray.getClass();
                n0_2 groupInfo = new n0_2(trackGroupInfo, E8.i_2.y(intArray));
                return groupInfo;
            case 17:
                String str10 = q0_2.U;
                CreatorDelegate groupCreator = m0_2.W;
                Bundle bundle5 = bundle.getBundle(str10);
                bundle5.getClass();
                m0_2 trackGroupInfo2 = (m0_2) groupCreator.c(bundle5);
                int[] intArray2 = bundle.getIntArray(q0_2.V);
                // The group is decoded first because its `x` field sizes the zero-filled int and
                // boolean arrays that go to `eg.c_2.Z` with the stored arrays.
                int[] iArr = new int[trackGroupInfo2.x];
                int[] iArr2 = (int[]) eg.c_2.Z(intArray2, iArr);
                boolean[] booleanArray = bundle.getBooleanArray(q0_2.W);
                boolean[] zArr = new boolean[trackGroupInfo2.x];
                boolean[] zArr2 = (boolean[]) eg.c_2.Z(booleanArray, zArr);
                boolean z13 = bundle.getBoolean(q0_2.X, false);
                q0_2 configuration = new q0_2(trackGroupInfo2, z13, iArr2, zArr2);
                return configuration;
            default:
                // Variants 0 to 5, 13 and any other unlisted value land here. A missing list gives
                // `u0_2.T` and a missing duration gives 0.
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(l2.c_2.R);
                u0_2 list = u0_2.T;
                if (parcelableArrayList2 != null) {
                    list = Wc.a_2.N(l2.b_2.y0, parcelableArrayList2);
                }
                long durationUs = bundle.getLong(l2.c_2.S);
                l2.c_2 config = new l2.c_2(durationUs, list);
                return config;
        }
    }

    @Override
    public Constructor e() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] iArr = O2.n_2.y;
        // The FLAC extractor is only offered when its native library is available.
        Class<?> clsCls = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        Method methodMethod = clsCls.getMethod("isAvailable", new Class[0]);
        // `Boolean.TRUE.equals` treats a null or false result from `isAvailable` as unavailable,
        // and the method then returns null.
        boolean oK = Boolean.TRUE.equals(methodMethod.invoke(null, new Object[0]));
        Constructor constructor = null;
        if (oK) {
            Class<?> clsCls2 = Class.forName("androidx.media3.decoder.flac.FlacExtractor");
            Class<? extends p_2> clsAsSubclass = clsCls2.asSubclass(p_2.class);
            // The returned constructor takes a single int and produces `p_2` instances.
            Constructor<? extends p_2> constructor2 = clsAsSubclass.getConstructor(int.class);
            constructor = constructor2;
        }
        return constructor;
    }

    /**
     * Variant 1 builds a `T.q_2` from `group.a` applied to the group's `a` and `b`, plus whether
     * `s.a()` is `CROSSED`. Every other variant delegates to `com.bumptech.glide.d_2.g` with
     * `T.r_2.b`.
     */
    @Override
    public T.q_2 f(T.S_2 s) {
        switch (this.variant) {
            case 1:
                o_2 group = s.c;
                return new T.q_2(group.a(group.a), group.a(group.b), s.a() == T.k_2.CROSSED);
        }
        return com.bumptech.glide.d_2.g(s, T.r_2.b);
    }

    /**
     * Returns false whenever `intervalB.f()` is true. Otherwise it is true only when A's `a` and
     * `b` are at least B's and A's `c` and `d` are at most B's, with equal edges counting. For
     * example A=(2,2,5,5) inside B=(0,0,10,10) gives true.
     */
    @Override
    public boolean g(r0.d_2 intervalA, r0.d_2 intervalB) {
        if (!intervalB.f()) {
            float f11 = intervalA.a;
            float f12 = intervalB.a;
            boolean z10 = false;
            if (f11 >= f12) {
                float f13 = intervalA.c;
                float f14 = intervalB.c;
                if (f13 <= f14) {
                    float f15 = intervalA.b;
                    float f16 = intervalB.b;
                    if (f15 >= f16) {
                        float f17 = intervalA.d;
                        float f18 = intervalB.d;
                        if (f17 <= f18) {
                            z10 = true;
                        }
                    }
                }
            }
            return z10;
        }
        return false;
    }

    @Override
    public boolean h(int i, int i10, int i11, int i12, int i13) {
        // True when `i10`, `i11` and `i12` equal 67, 79, 77 or 77, 76, 76, and `i13` then equals
        // 77 or 84 respectively, or `i` is 2. For example (2, 67, 79, 77, 0) gives true, while (3,
        // 67, 79, 77, 0) gives false.
        return (i10 == 67 && i11 == 79 && i12 == 77 && (i13 == 77 || i == 2)) || (i10 == 77 && i11 == 76 && i12 == 76 && (i13 == 84 || i == 2));
    }

    @Override
    public double i(double d) {
        float[] table = t0.e_2.a;
        // Piecewise sRGB curve on the magnitude; the sign of the input is kept.
        double magnitude = d;
        if (magnitude < 0.0d) {
            magnitude = -magnitude;
        }
        // The constants are the sRGB ones, 1/12.92, 1/1.055 and 0.055/1.055. For example 0.5
        // becomes (0.5·0.94787+0.05213)^2.4 ≈ 0.214, and -0.02 becomes -0.02/12.92 ≈ -0.00155.
        if (magnitude < 0.04045d) {
            magnitude *= 0.07739938080495357d;
        } else {
            magnitude = Math.pow((magnitude * 0.9478672985781991d) + 0.05213270142180095d, 2.4d);
        }
        double result = Math.copySign(magnitude, d);
        return result;
    }

    @Override
    public void invoke(Object obj) {
        // Every call sends the listener an equivalent new `s2.n_2` built with code 1003. Throws
        // `ClassCastException` for any argument that is not a `b0_2`.
        b0_2 playerEventListener = (b0_2) obj;
        int i = G_2.j0;
        f_2 illegalStateSignal = new f_2(1, 0);
        playerEventListener.i(new s2.n_2(2, illegalStateSignal, 1003));
    }

    /**
     * Forwards `mediaSource` to `thumb.e` and does nothing else.
     */
    @Override
    public void j(P3.q_2 thumb, P3.s_2 mediaSource) {
        thumb.e(mediaSource);
    }

    @Override
    public Object op(Object obj) {
        // Variants 0 to 3 map to presets `d`, `f`, `a` and `h`, and any other value, including the
        // default 15, maps to `i`. A non-`BroadcastConfiguration` argument throws
        // `ClassCastException`.
        BroadcastConfiguration configuration = (BroadcastConfiguration) obj;
        switch (this.variant) {
            case 0:
                return Presets.Configuration.d(configuration);
            case 1:
                return Presets.Configuration.f(configuration);
            case 2:
                return Presets.Configuration.a(configuration);
            case 3:
                return Presets.Configuration.h(configuration);
            default:
                return Presets.Configuration.i(configuration);
        }
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    @Override
    public void release() {
    }
}
