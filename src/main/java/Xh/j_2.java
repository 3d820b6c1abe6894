package Xh;

import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx.serialization's StructureKind under an invented name: b LIST (written from MultiHolder kind 21). */
public final class j_2 {
    public static final StructureKind.LIST b = StructureKind.LIST.INSTANCE;

    private j_2() {
    }
}
