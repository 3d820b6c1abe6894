/*
 * Wraps a list of items and keeps the caller's ArrayList itself, so later changes to it show here.
 */
package app.zenteto;

import java.util.ArrayList;
import java.util.List;

public final class MusicEffectList {

    public final List items;

    public MusicEffectList(ArrayList arrayList) {
        this.items = arrayList;
    }
}
