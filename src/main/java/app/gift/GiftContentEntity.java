/*
 * Holds one gift's catalogue data as an immutable, serializable value: its coin price, level gate,
 * flags, animation and image locations, timestamps and download state. Instances are built one per
 * database row by GiftContentQuery. They are replaced rather than changed when the local file or
 * download state moves on, since copy returns a new instance with only those two fields taken from
 * its arguments. equals, hashCode and toString each cover the same eighteen fields.
 */
package app.gift;

import app.collect.CastAndTextUtils;

import eg.c_2;

import hashing.HashUtils;

import app.session.ui.StringBuilderUtils;

import java.io.Serializable;

public final class GiftContentEntity implements Serializable {
    public final String animationType;
    public final String animationUrl;
    public final int coins;
    public final String createdAt;
    public final String description;
    public final int duration;
    public final boolean enabled;
    public final String imageUrl;
    public final boolean isPrivate;
    public final String localPath;
    public final int minLevel;
    public final String name;
    public final int priority;
    public final int sortingOrder;
    public final String updatedAt;
    public final boolean visible;
    /**
     * Declared late among the fields but passed first to the constructor. The constructor's
     * parameter order, not this declaration order, is what callers must follow.
     */
    public final int id;
    /**
     * Every field is final, so copy is the only shown way to get an instance with a new download
     * status.
     */
    public final String downloadStatus;

    /**
     * Parameters run id, name, description, then the numbers, flags and strings. Several
     * neighbours share a type: coins, priority and minLevel are all ints, and the URL and path
     * strings sit together. Swapping two of them still compiles, so copy and GiftContentQuery must
     * list arguments in exactly this order.
     */
    public GiftContentEntity(int id, String name, String description, int coins, int priority, int minLevel, boolean enabled, boolean visible, boolean isPrivate, String animationType, int duration, String animationUrl, String localPath, String imageUrl, String createdAt, String updatedAt, String downloadStatus, int sortingOrder) {
        // Only name, animationType, createdAt, updatedAt and downloadStatus go through c_2.E.
        // GiftContentQuery can hand any of them in as null when the column is NULL.
        c_2.E(name, "name");
        c_2.E(animationType, "animationType");
        c_2.E(createdAt, "createdAt");
        c_2.E(updatedAt, "updatedAt");
        c_2.E(downloadStatus, "downloadStatus");
        this.id = id;
        this.name = name;
        this.description = description;
        this.coins = coins;
        this.priority = priority;
        this.minLevel = minLevel;
        this.enabled = enabled;
        this.visible = visible;
        this.isPrivate = isPrivate;
        this.animationType = animationType;
        this.duration = duration;
        this.animationUrl = animationUrl;
        this.localPath = localPath;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.downloadStatus = downloadStatus;
        this.sortingOrder = sortingOrder;
    }

    // Bit 0x1000 of mask keeps the entity's own local path; the download status is always replaced.
    public static GiftContentEntity copy(GiftContentEntity entity, String localPath, String downloadStatus, int mask) {
        // A worked example: mask 0x1001 gives 0x1001 & 0x1000 = 0x1000, so the argument localPath
        // is ignored. Mask 0x0FFF gives 0, so the argument is used even when it is null.
        String newLocalPath = (mask & 0x1000) != 0 ? entity.localPath : localPath;
        // Every field other than localPath and downloadStatus is taken unchanged from entity, so
        // id and sortingOrder survive the copy.
        return new GiftContentEntity(entity.id, entity.name, entity.description, entity.coins, entity.priority, entity.minLevel, entity.enabled, entity.visible, entity.isPrivate, entity.animationType, entity.duration, entity.animationUrl, newLocalPath, entity.imageUrl, entity.createdAt, entity.updatedAt, downloadStatus, entity.sortingOrder);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without touching
        // any field.
        if (!(obj instanceof GiftContentEntity)) {
            return false;
        }
        GiftContentEntity giftContentEntity = (GiftContentEntity) obj;
        // A single mismatch in any of the eighteen fields returns false. The ints and booleans
        // compare directly, while every string goes through c_2.v.
        if (this.id != giftContentEntity.id || !c_2.v(this.name, giftContentEntity.name) || !c_2.v(this.description, giftContentEntity.description) || this.coins != giftContentEntity.coins || this.priority != giftContentEntity.priority || this.minLevel != giftContentEntity.minLevel || this.enabled != giftContentEntity.enabled || this.visible != giftContentEntity.visible || this.isPrivate != giftContentEntity.isPrivate || !c_2.v(this.animationType, giftContentEntity.animationType) || this.duration != giftContentEntity.duration || !c_2.v(this.animationUrl, giftContentEntity.animationUrl) || !c_2.v(this.localPath, giftContentEntity.localPath) || !c_2.v(this.imageUrl, giftContentEntity.imageUrl) || !c_2.v(this.createdAt, giftContentEntity.createdAt) || !c_2.v(this.updatedAt, giftContentEntity.updatedAt) || !c_2.v(this.downloadStatus, giftContentEntity.downloadStatus) || this.sortingOrder != giftContentEntity.sortingOrder) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts the usual multiply-by-31 chain from the id's hash times 31, then folds in the
        // name. Each later step adds one field and multiplies by 31, so field order changes the
        // result.
        int result = CastAndTextUtils.hashString(this.name, Integer.hashCode(this.id) * 31, 31);
        String str = this.description;
        // A null description adds 0. For example, a running result of 5 becomes (5 + 0) * 31 =
        // 155.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = CastAndTextUtils.hashInt(this.coins, result, 31);
        result = CastAndTextUtils.hashInt(this.priority, result, 31);
        result = CastAndTextUtils.hashInt(this.minLevel, result, 31);
        result = HashUtils.hashBoolean(this.enabled, result, 31);
        result = HashUtils.hashBoolean(this.visible, result, 31);
        result = HashUtils.hashBoolean(this.isPrivate, result, 31);
        result = CastAndTextUtils.hashString(this.animationType, result, 31);
        result = CastAndTextUtils.hashInt(this.duration, result, 31);
        result = (result + (this.animationUrl == null ? 0 : this.animationUrl.hashCode())) * 31;
        result = (result + (this.localPath == null ? 0 : this.localPath.hashCode())) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = CastAndTextUtils.hashString(this.createdAt, result, 31);
        result = CastAndTextUtils.hashString(this.updatedAt, result, 31);
        result = CastAndTextUtils.hashString(this.downloadStatus, result, 31);
        // The last field is added without a final multiply. Integer.hashCode(3) is 3, so a running
        // result of 62 with sortingOrder 3 returns 65.
        return Integer.hashCode(this.sortingOrder) + result;
    }

    /**
     * Null strings print as "null" through StringBuilder.append, so missing optional fields still
     * show their names.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GiftContentEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", coins=");
        sb.append(this.coins);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", minLevel=");
        sb.append(this.minLevel);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", isPrivate=");
        sb.append(this.isPrivate);
        sb.append(", animationType=");
        sb.append(this.animationType);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", animationUrl=");
        sb.append(this.animationUrl);
        sb.append(", localPath=");
        sb.append(this.localPath);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", downloadStatus=");
        sb.append(this.downloadStatus);
        sb.append(", sortingOrder=");
        // The sortingOrder value and the closing text go to StringBuilderUtils.appendAndBuild,
        // which produces the returned string.
        return StringBuilderUtils.appendAndBuild(sb, this.sortingOrder, ")");
    }
}
