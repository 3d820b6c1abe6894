/*
 * Value object pairing an effect's optional ParcelUuid with its required class, compared by both
 * fields.
 */
package app.captions3;

import android.os.ParcelUuid;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectEffectData {
    public final Class type;
    public final ParcelUuid uuid;

    public ObjectEffectData(ParcelUuid parcelUuid, Class cls) {
        // type must not be null, but uuid may be; a null uuid equals only another null uuid.
        Intrinsics.checkNotNullParameter(cls, "type");
        this.uuid = parcelUuid;
        this.type = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectEffectData)) {
            return false;
        }
        ObjectEffectData objectEffectData = (ObjectEffectData) obj;
        if (!Intrinsics.areEqual(this.uuid, objectEffectData.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, objectEffectData.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ParcelUuid parcelUuid = this.uuid;
        // The uuid's hash, or 0 when uuid is null, is multiplied by 31 and added to the type's
        // hash; for example, a null uuid gives just the type's hash.
        return this.type.hashCode() + ((parcelUuid == null ? 0 : parcelUuid.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ObjectEffectData(uuid=" + this.uuid + ", type=" + this.type + ")";
    }
}
