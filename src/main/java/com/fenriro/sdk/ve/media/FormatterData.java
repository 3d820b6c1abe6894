/*
 * Value holder that ties a time range in seconds to the SingleAudioFormatter handling it. Equality
 * and hashing cover all three fields.
 */
package com.fenriro.sdk.ve.media;

import app.haptics.Rational;

import kotlin.jvm.internal.Intrinsics;

public final class FormatterData {
    public final Rational startSec;
    public final Rational endSec;
    public final SingleAudioFormatter formatter;

    public FormatterData(Rational startSec, Rational endSec, SingleAudioFormatter formatter) {
        Intrinsics.checkNotNullParameter(startSec, "startSec");
        Intrinsics.checkNotNullParameter(endSec, "endSec");
        this.startSec = startSec;
        this.endSec = endSec;
        this.formatter = formatter;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FormatterData)) {
                return false;
            }
            FormatterData that = (FormatterData) other;
            // AudioMixer removes segments from its list through this equals, so two entries with
            // equal ranges and equal formatters cannot be told apart.
            return Intrinsics.areEqual(startSec, that.startSec) && Intrinsics.areEqual(endSec, that.endSec) && Intrinsics.areEqual(formatter, that.formatter);
        }
        return true;

    }

    @Override
    public int hashCode() {
        // The constructor does not null-check formatter, so it must be non-null for hashCode to
        // work.
        return ((((startSec.hashCode() * 31) + endSec.hashCode()) * 31) + formatter.hashCode());
    }

    @Override
    public String toString() {
        return "FormatterData(startSec=" + startSec + ", endSec=" + endSec + ", formatter=" + formatter + ")";
    }
}
