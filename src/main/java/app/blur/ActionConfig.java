/*
 * Holds four fixed gesture switches, set only by the no-argument constructor: pinch scaling,
 * moving and clicking are on, and icon scaling is off. Equality and hashing compare all four flags
 * by value.
 */
package app.blur;

import app.collect.CastAndTextUtils;

public final class ActionConfig {
    public final boolean scaleByPinchEnabled;
    public final boolean scaleByIconEnabled;
    public final boolean moveEnabled;
    public final boolean clickEnabled;

    public ActionConfig() {
        this.scaleByPinchEnabled = true;
        this.scaleByIconEnabled = false;
        this.moveEnabled = true;
        this.clickEnabled = true;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionConfig)) {
            return false;
        }
        ActionConfig actionConfig = (ActionConfig) obj;
        return this.scaleByPinchEnabled == actionConfig.scaleByPinchEnabled && this.scaleByIconEnabled == actionConfig.scaleByIconEnabled && this.moveEnabled == actionConfig.moveEnabled && this.clickEnabled == actionConfig.clickEnabled;
    }

    public int hashCode() {
        // Folds the flags in declaration order as base-31 digits. For the default instance (true,
        // false, true, true) this is ((1*31+0)*31+1)*31+1 = 29823.
        return ((((((this.scaleByPinchEnabled ? 1 : 0) * 31) + (this.scaleByIconEnabled ? 1 : 0)) * 31) + (this.moveEnabled ? 1 : 0)) * 31) + (this.clickEnabled ? 1 : 0);
    }

    public String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("ActionConfig(scaleByPinchEnabled=").append(this.scaleByPinchEnabled).append(", scaleByIconEnabled=").append(this.scaleByIconEnabled).append(", moveEnabled=").append(this.moveEnabled).append(", clickEnabled="), this.clickEnabled, ')');
    }
}
