package com.fenriro.sdk.ve.media;

import android.os.ParcelUuid;

import app.haptics.Rational;
import runtime.Checks;
import app.session.ui.StringBuilderUtils;

public final class FormatterInfo {
    public final ParcelUuid uuid;
    public final Rational startSec;
    public final Rational endSec;
    public final String filterGraph;

    public FormatterInfo(ParcelUuid uuid, Rational startSec, Rational endSec, String filterGraph) {
        Checks.checkNotNullParameter(uuid, "uuid");
        Checks.checkNotNullParameter(filterGraph, "filterGraph");
        this.uuid = uuid;
        // startSec and endSec are not null-checked, so either bound may be null, unlike uuid and
        // filterGraph.
        this.startSec = startSec;
        this.endSec = endSec;
        this.filterGraph = filterGraph;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FormatterInfo(uuid=");
        sb.append(this.uuid);
        sb.append(", startSec=");
        sb.append(this.startSec);
        sb.append(", endSec=");
        sb.append(this.endSec);
        sb.append(", filterGraph=");
        return StringBuilderUtils.appendStringChar(sb, this.filterGraph, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormatterInfo)) {
            return false;
        }
        FormatterInfo formatterInfo = (FormatterInfo) other;
        if (!Checks.areEqual(this.uuid, formatterInfo.uuid) || !Checks.areEqual(this.startSec, formatterInfo.startSec) || !Checks.areEqual(this.endSec, formatterInfo.endSec) || !Checks.areEqual(this.filterGraph, formatterInfo.filterGraph)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains uuid, startSec, endSec and filterGraph with multiplier 31, and a null bound
        // counts as 0; e.g. with both bounds null and the other hashes equal to 1: 31, then 961,
        // then 29791, plus 1 gives 29792.
        return this.filterGraph.hashCode() + (((this.endSec == null ? 0 : this.endSec.hashCode()) + (((this.startSec == null ? 0 : this.startSec.hashCode()) + (this.uuid.hashCode() * 31)) * 31)) * 31);
    }
}
