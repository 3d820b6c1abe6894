/*
 * Immutable request settings for generated tracks. Duration (30), amount (5), licence and token
 * are fixed at their declarations, and the constructor assigns bitrate 128, intensity "high" and
 * format "mp3". No field can be set from outside, so every instance holds identical values, is
 * equal to every other and shares one hash. equals, hashCode and toString each cover all seven
 * fields.
 */
package app.audio.browser;

import app.collect.CastAndTextUtils;
import app.session.ui.StringBuilderUtils;

public final class MubertApiConfig {
    public final String generatedTrackFormat;
    public final String generatedTrackIntencity;
    public final int generateTrackBitrate;
    public final int generatedTrackDurationSec = 30;
    public final int generatedTracksAmount = 5;
    public final String mubertLicence = "";
    public final String mubertToken = "";

    @Override
    public int hashCode() {
        // The licence hash times 31 seeds the chain, which folds in token, duration, bitrate,
        // intensity and format through the CastAndTextUtils helpers, adding
        // generatedTracksAmount's hash last. Any field added to equals must also enter this chain
        // to keep equal objects hashing alike.
        return Integer.hashCode(this.generatedTracksAmount) + CastAndTextUtils.hashStringInt(this.generatedTrackFormat, CastAndTextUtils.hashStringInt(this.generatedTrackIntencity, CastAndTextUtils.hashInts(this.generateTrackBitrate, CastAndTextUtils.hashInts(this.generatedTrackDurationSec, CastAndTextUtils.hashStringInt(this.mubertToken, this.mubertLicence.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The fields appear in declaration order from licence to amount, and the closing ')' is
        // appended by finishWithInt.
        return StringBuilderUtils.finishWithInt(new StringBuilder("MubertApiConfig(mubertLicence=").append(this.mubertLicence).append(", mubertToken=").append(this.mubertToken).append(", generatedTrackDurationSec=").append(this.generatedTrackDurationSec).append(", generateTrackBitrate=").append(this.generateTrackBitrate).append(", generatedTrackIntencity=").append(this.generatedTrackIntencity).append(", generatedTrackFormat=").append(this.generatedTrackFormat).append(", generatedTracksAmount="), this.generatedTracksAmount, ')');
    }

    public MubertApiConfig() {
        // These three values are assigned here, not at their declarations, yet they are just as
        // constant as the others.
        this.generateTrackBitrate = 128;
        this.generatedTrackIntencity = "high";
        this.generatedTrackFormat = "mp3";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MubertApiConfig)) {
            return false;
        }
        MubertApiConfig mubertApiConfig = (MubertApiConfig) obj;
        // Strings are compared by value and ints with ==, in the same field order as the hash.
        return eg.c_2.v(this.mubertLicence, mubertApiConfig.mubertLicence) && eg.c_2.v(this.mubertToken, mubertApiConfig.mubertToken) && this.generatedTrackDurationSec == mubertApiConfig.generatedTrackDurationSec && this.generateTrackBitrate == mubertApiConfig.generateTrackBitrate && eg.c_2.v(this.generatedTrackIntencity, mubertApiConfig.generatedTrackIntencity) && eg.c_2.v(this.generatedTrackFormat, mubertApiConfig.generatedTrackFormat) && this.generatedTracksAmount == mubertApiConfig.generatedTracksAmount;
    }
}
