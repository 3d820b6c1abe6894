package app.coins;

import B.P0_2;

import anim.PlaybackListener;

import G.S_2;

import H0.Q_2;

import Nh.G_2;
import W.w2_2;

import W0.D_2;

import Z.E0_2;
import Z.z0_2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Trace;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.coins.C_2;
import app.coins.i_2;
import app.coins.p_2;
import app.coins.t_2;

import app.graphics2.T_2;
import app.graphics2.U;

public abstract class CoinsScreenKt {
    /** Collects the flow while the lifecycle is started and shows its items in a list. */
    public static final void drawLifecycleBox(boolean enabled, S_2 style, P0_2 state, Qh.g_2 flow, xg.k_2 onItem, xg.a_2 onAction, Z.o_2 composer, int changed, int defaults) {
        Z.s_2 composerImpl = (Z.s_2) composer;
        composerImpl.a0(-707001543);
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.h(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(style) ? 32 : 16;
        }
        int flowDefault = defaults & 8;
        if (flowDefault != 0) {
            dirty |= 0x400;
        }
        if ((defaults & 16) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.i(onItem) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.i(onAction) ? 131072 : 65536;
        }
        Qh.g_2 itemsFlow;
        // Skipping happens only when flow was defaulted and every other tracked parameter is
        // unchanged.
        if (flowDefault == 8 && (dirty & 0x5b45b) == 74770 && composerImpl.E()) {
            composerImpl.T();
            itemsFlow = flow;
        } else {
            if (enabledDefault != 0) {
                // A defaulted enabled becomes false, and a defaulted flow becomes null.
                enabled = false;
            }
            if (flowDefault != 0) {
                itemsFlow = null;
            } else {
                itemsFlow = flow;
            }
            yg.y_2 pagingItemsRef = new yg.y_2();
            composerImpl.Y(-366925263);
            // Without a flow no paging items are created, and pagingItemsRef stays unset for the
            // content.
            if (itemsFlow != null) {
                composerImpl.Y(2128921350);
                Lifecycle lifecycle = ((LifecycleOwner) composerImpl.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()))
                        .getLifecycle();
                Lifecycle.State minActiveState = Lifecycle.State.STARTED;
                composerImpl.Y(2021040684);
                boolean lifecycleChanged = composerImpl.g(itemsFlow) | composerImpl.g(lifecycle);
                Object cachedFlow = composerImpl.O();
                io.sentry.hints.i_2 empty = Z.n_2.x;
                // The lifecycle-bound flow with minActiveState STARTED is rebuilt only when the
                // flow or lifecycle changes, so collection does not restart on every
                // recomposition.
                if (lifecycleChanged || cachedFlow == empty) {
                    eg.c_2.E(lifecycle, "lifecycle");
                    eg.c_2.E(minActiveState, "minActiveState");
                    cachedFlow = Nf.a_2.s(new androidx.lifecycle.q_2(lifecycle, minActiveState, itemsFlow, null));
                    composerImpl.i0(cachedFlow);
                }
                Qh.g_2 lifecycleFlow = (Qh.g_2) cachedFlow;
                composerImpl.r(false);
                composerImpl.r(false);
                y3.q_2 pagingDefaults = z3.g_2.a;
                eg.c_2.E(lifecycleFlow, "<this>");
                composerImpl.Z(388053246);
                og.k_2 context = og.k_2.x;
                composerImpl.Z(1046463091);
                boolean flowChanged = composerImpl.g(lifecycleFlow);
                Object cachedItems = composerImpl.O();
                if (flowChanged || cachedItems == empty) {
                    cachedItems = new z3.b_2(lifecycleFlow);
                    composerImpl.i0(cachedItems);
                }
                z3.b_2 pagingItems = (z3.b_2) cachedItems;
                composerImpl.r(false);
                composerImpl.Z(1046463169);
                boolean collectChanged = composerImpl.i(context) | composerImpl.i(pagingItems);
                Object cachedCollect = composerImpl.O();
                if (collectChanged || cachedCollect == empty) {
                    cachedCollect = new z3.d_2(context, pagingItems, null);
                    composerImpl.i0(cachedCollect);
                }
                xg.n_2 collectEffect = (xg.n_2) cachedCollect;
                composerImpl.r(false);
                Z.t_2.e(pagingItems, collectEffect, composerImpl);
                composerImpl.Z(1046463438);
                boolean loadStateChanged = composerImpl.i(context) | composerImpl.i(pagingItems);
                Object cachedLoadState = composerImpl.O();
                if (loadStateChanged || cachedLoadState == empty) {
                    cachedLoadState = new z3.f_2(context, pagingItems, null);
                    composerImpl.i0(cachedLoadState);
                }
                xg.n_2 loadStateEffect = (xg.n_2) cachedLoadState;
                composerImpl.r(false);
                Z.t_2.e(pagingItems, loadStateEffect, composerImpl);
                composerImpl.r(false);
                pagingItemsRef.x = pagingItems;
            }
            composerImpl.r(false);
            l0.q_2 boxModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.c_2.c, composerImpl), s0.w_2.f, U.a);
            Q_2 boxPolicy = G.o_2.e(l0.b_2.x, false);
            int compositeKeyHash = composerImpl.P;
            z0_2 localMap = composerImpl.n();
            l0.q_2 materialized = u9.b_2.c0(composerImpl, boxModifier);
            J0.l_2.h.getClass();
            J0.j_2 nodeFactory = J0.k_2.b;
            if (!(composerImpl.a instanceof Z.f_2)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.l0();
            }
            G_2.O0(composerImpl, boxPolicy, J0.k_2.e);
            G_2.O0(composerImpl, localMap, J0.k_2.d);
            J0.i_2 setCompositeKeyHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), compositeKeyHash)) {
                s2.b_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            G_2.O0(composerImpl, materialized, J0.k_2.c);
            ComposeUiUtils.SpacerXSmall(composerImpl, 0);
            float spacing = 10;
            G_2.k(null, null, androidx.compose.foundation.layout.b_2.a(0.0F, spacing, 1), false, G.j_2.g(spacing), null, null, false, new LifecycleBoxContent(enabled, itemsFlow, pagingItemsRef, onAction, onItem), composerImpl, 24960, 235);
            composerImpl.r(true);
        }
        E0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart lambda passes the resolved values along with the original defaults mask.
            scope.d = new DrawLifecycleBoxUpdate(enabled, style, state, itemsFlow, onItem, onAction, changed, defaults);
        }
    }

    public static final void setViewTag(View view, H3.f_2 owner) {
        eg.c_2.E(view, "<this>");
        view.setTag(2131363509, owner);
    }

    public static final Object getItemAt(y3.z_2 list, int index) {
        if (index >= 0) {
            y3.t_2 snapshot = (y3.t_2) list;
            // Only indices outside 0 to b() - 1 throw. An index inside that range but outside the
            // part held after shifting by snapshot.c returns null.
            if (index < snapshot.b()) {
                int offset = index - snapshot.c;
                return offset >= 0 && offset < snapshot.b ? snapshot.a(offset) : null;
            }
        }
        throw new IndexOutOfBoundsException(s2.b_2.k("Index: ", index, ", Size: ").append(((y3.t_2) list).b()).toString());
    }

    /** Checks a FLAC frame header at the current position, including its CRC-8. */
    public static boolean checkSyncFrame(t_2 data, O2.u_2 metadata, int frameStartMarker, E2.X_2 sampleNumberHolder) {
        int frameStartPosition = data.b;
        long headerBytes = data.w();
        // The header splits from the top. Bits 31–16 are the marker, 15–12 the block size key,
        // 11–8 the sample rate key, 7–4 the channel key, 3–1 the bits-per-sample key, and bit 0 is
        // reserved.
        long syncCode = headerBytes >>> 16;
        if (syncCode != frameStartMarker) {
            return false;
        }
        // The lowest marker bit chooses variable or fixed block size, so the caller's marker
        // already fixes which one is accepted.
        boolean isBlockSizeVariable = (syncCode & 1L) == 1L;
        int blockSizeKey = (int) (headerBytes >> 12 & 0xfL);
        int sampleRateKey = (int) (headerBytes >> 8 & 0xfL);
        int channelAssignmentKey = (int) (0xfL & headerBytes >> 4);
        int bitsPerSampleKey = (int) (headerBytes >> 1 & 7L);
        boolean reservedBit = (headerBytes & 1L) == 1L;
        // Channel keys 0 to 7 must equal metadata.g - 1. Keys 8 to 10 are accepted only when
        // metadata.g is 2, and higher keys are rejected. A bits-per-sample key of 0 skips that
        // check, and a set reserved bit rejects the frame.
        if ((channelAssignmentKey <= 7 ? channelAssignmentKey == metadata.g - 1 : channelAssignmentKey <= 10 && metadata.g == 2)
                && (bitsPerSampleKey == 0 || bitsPerSampleKey == metadata.i) && !reservedBit) {
            long number;
            try {
                // A coded number that cannot be parsed counts as no valid frame, not as an error.
                number = data.B();
            } catch (NumberFormatException e) {
                return false;
            }
            // With a variable block size the number is used as is. Otherwise it is multiplied by
            // metadata.b, so number 3 with metadata.b of 4096 gives 12288.
            sampleNumberHolder.a = isBlockSizeVariable ? number : number * metadata.b;
            int blockSize = getBlockSize(blockSizeKey, data);
            if (blockSize != -1 && blockSize <= metadata.b) {
                // Sample rate key 0 skips the check, and keys 1 to 11 must equal metadata.f. Key
                // 12 reads data.v() times 1000. Keys 13 and 14 read data.A(), with 14 multiplying
                // by 10, so 4410 matches 44100. Key 15 is rejected.
                if (sampleRateKey != 0) {
                    if (sampleRateKey <= 11) {
                        if (sampleRateKey != metadata.f) {
                            return false;
                        }
                    } else {
                        int sampleRate = metadata.e;
                        if (sampleRateKey == 12) {
                            if (data.v() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            if (sampleRateKey > 14) {
                                return false;
                            }
                            int rate = data.A();
                            if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                return false;
                            }
                        }
                    }
                }
                int expectedCrc = data.v();
                int position = data.b;
                byte[] bytes = data.a;
                int crcEnd = position - 1;
                int sdkInt = C_2.a;
                int crc = 0;
                // The CRC-8 covers every byte from the frame start up to the CRC byte just read,
                // but not that byte, which is why the loop stops at position - 1.
                for (; frameStartPosition < crcEnd; frameStartPosition++) {
                    int tableIndex = crc ^ bytes[frameStartPosition] & 0xff;
                    crc = C_2.o[tableIndex];
                }
                if (expectedCrc == crc) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void consumeSeiMessages(long presentationTimeUs, t_2 seiBuffer, O2.B_2[] outputs) {
        while (true) {
            // One byte or fewer left is not parsed as a message, so the loop ends there.
            if (seiBuffer.a() <= 1) {
                return;
            }
            int payloadType = 0;
            int typeByte;
            // Type and size each sum a run of bytes in which 255 means another byte follows: 255,
            // 255, 4 gives 514. Running out of bytes mid-run yields -1, which leads to the
            // malformed branch.
            do {
                if (seiBuffer.a() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = seiBuffer.v();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (seiBuffer.a() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = seiBuffer.v();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            // The next position is fixed before the payload is parsed, so the scan resumes after
            // the payload however much the caption parser reads.
            int nextPosition = seiBuffer.b + payloadSize;
            if (payloadSize != -1 && payloadSize <= seiBuffer.a()) {
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.v();
                    int providerCode = seiBuffer.A();
                    int userIdentifier = providerCode == 49 ? seiBuffer.h() : 0;
                    int userDataTypeCode = seiBuffer.v();
                    if (providerCode == 47) {
                        seiBuffer.H(1);
                    }
                    // Caption data needs country code 181, provider 49 or 47, and user data type
                    // 3. Provider 49 must also match the user identifier read above, and provider
                    // 47 has one extra byte skipped.
                    boolean isCaptionData = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        isCaptionData &= userIdentifier == 1195456820;
                    }
                    if (isCaptionData) {
                        consumeCeaCaptionData(presentationTimeUs, seiBuffer, outputs);
                    }
                }
            } else {
                p_2.f("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // Jumping to the limit leaves no bytes, so the next loop check ends the scan.
                nextPosition = seiBuffer.c;
            }
            seiBuffer.G(nextPosition);
        }
    }

    public static void consumeCeaCaptionData(long presentationTimeUs, t_2 ccDataBuffer, O2.B_2[] outputs) {
        int firstByte = ccDataBuffer.v();
        // Without bit 0x40 nothing past the first byte is read.
        if ((firstByte & 0x40) != 0) {
            ccDataBuffer.H(1);
            // The low five bits count three-byte entries, so a first byte of 0x45 sets the flag
            // and gives 5 × 3 = 15 bytes.
            int sampleLength = (firstByte & 0x1f) * 3;
            int sampleStartPosition = ccDataBuffer.b;
            for (O2.B_2 output : outputs) {
                // Each output reads the same bytes, so the position is reset before each one.
                // Afterwards it sits where the last output's read ended.
                ccDataBuffer.G(sampleStartPosition);
                output.d(sampleLength, ccDataBuffer);
                // For this time value only the sample bytes are passed on, with no sample
                // metadata.
                if (presentationTimeUs != -9223372036854775807L) {
                    output.c(presentationTimeUs, 1, sampleLength, 0, null);
                }
            }
        }
    }
}
