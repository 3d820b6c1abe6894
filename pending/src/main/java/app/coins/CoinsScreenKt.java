package app.coins;

import Fg.E_2;
import G.X_2;
import G.Z_2;

import H0.Q_2;

import Nh.G_2;
import O.l0_2;
import W.n1_2;
import W.r1_2;

import W0.D_2;

import Z.E0_2;
import Z.o0_2;
import Z.u1_2;
import Z.x1_2;
import Z.z0_2;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.K0_2;
import androidx.lifecycle.T0_2;
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel;
import com.google.android.gms.internal.recaptcha.s4_2;
import app.coins.t_2;
import app.graphics2.U;

public abstract class CoinsScreenKt {

    public static final byte[] HEADER_BYTES = {0, 0, 0, 1};
    public static final String[] LABELS = {"", "A", "B", "C"};

    // Maps a block-size key to a sample count; keys 6 and 7 read the size from the data.
    public static int getBlockSize(int blockSizeKey, t_2 data) {
        if (blockSizeKey == 1) {
            return 192;
        }
        if (blockSizeKey >= 2 && blockSizeKey <= 5) {
            // Keys 2 to 5 give 576, 1152, 2304 and 4608.
            return 576 << (blockSizeKey - 2);
        }
        if (blockSizeKey == 6) {
            // The value read is one less than the size, so a read of 0 gives 1.
            return data.v() + 1;
        }
        if (blockSizeKey == 7) {
            return data.A() + 1;
        }
        if (blockSizeKey >= 8 && blockSizeKey <= 15) {
            // Keys 8 to 15 double from 256: key 8 gives 256 and key 15 gives 32768.
            return 256 << (blockSizeKey - 8);
        }
        // -1 is returned for key 0, negative keys and keys above 15.
        return -1;
    }

    // Removes "." and ".." segments from the path held between offset and limit.
    public static String removeDotSegments(StringBuilder sb, int offset, int limit) {
        int nextSegmentStart;
        int prevSegmentStart;
        // If the range is empty or inverted, the whole builder is returned unchanged.
        if (offset >= limit) {
            return sb.toString();
        }
        // A leading slash is kept and is not counted as part of the first segment.
        if (sb.charAt(offset) == '/') {
            offset++;
        }
        int i = offset;
        int segmentStart = i;
        // The loop runs up to and including i == limit, so the last segment is checked even though
        // no slash ends it. For example, "/a/b/../c" with offset 0 and limit 9 becomes "/a/c", and
        // "/a/." becomes "/a/".
        while (i <= limit) {
            if (i == limit) {
                nextSegmentStart = i;
            } else {
                if (sb.charAt(i) != '/') {
                    i++;
                    continue;
                }
                nextSegmentStart = i + 1;
            }
            int secondCharIndex = segmentStart + 1;
            if (i == secondCharIndex && sb.charAt(segmentStart) == '.') {
                sb.delete(segmentStart, nextSegmentStart);
                // limit shrinks by the number of characters removed, so it still marks the same
                // end point after the deletion. Text past limit is never changed.
                limit -= nextSegmentStart - segmentStart;
                // Scanning resumes at the same index, because the following segment has shifted
                // into it.
                i = segmentStart;
            } else if (i == segmentStart + 2 && sb.charAt(segmentStart) == '.' && sb.charAt(secondCharIndex) == '.') {
                // For "..", the previous segment starts one past the last slash before it.
                // Searching from segmentStart - 2 steps over the slash that ends that previous
                // segment. If there is no such slash, lastIndexOf returns -1 and the start becomes
                // 0.
                prevSegmentStart = sb.lastIndexOf("/", segmentStart - 2) + 1;
                int removeFrom;
                // Deletion never reaches before offset, so a ".." at the start removes only
                // itself: "/../a" becomes "/a".
                if (prevSegmentStart > offset) {
                    removeFrom = prevSegmentStart;
                } else {
                    removeFrom = offset;
                }
                sb.delete(removeFrom, nextSegmentStart);
                limit -= nextSegmentStart - removeFrom;
                segmentStart = prevSegmentStart;
                // Scanning restarts at the previous segment's start, which can be before offset. A
                // slash found there is passed over as an empty segment.
                i = prevSegmentStart;
            } else {
                i++;
            }
            segmentStart = i;
        }
        return sb.toString();
    }

    // Clears the text size settings and strips matching spans from the text.
    public static void configureSpannable(l2.a_2 cueBuilder) {
        cueBuilder.k = -3.4028235E38f;
        cueBuilder.j = Integer.MIN_VALUE;
        CharSequence charSequence = cueBuilder.a;
        // Text without spans is left as it is, after the two fields above have been reset.
        if (charSequence instanceof Spanned) {
            if (!(charSequence instanceof Spannable)) {
                // A Spanned that is not Spannable is copied into a SpannableString so its spans
                // can be removed. From then on the builder holds the copy.
                cueBuilder.a = SpannableString.valueOf(charSequence);
            }
            CharSequence spannableText = cueBuilder.a;
            removeMatchingSpans((Spannable) spannableText, new p2.p_2(3));
        }
    }
}
