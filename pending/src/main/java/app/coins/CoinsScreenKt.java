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
