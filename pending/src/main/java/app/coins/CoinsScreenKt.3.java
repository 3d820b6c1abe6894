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
