/*
 * Builds AspectsData from the aspects list, passing its first element as the settings;
 * CollectionsKt.first throws on an empty list.
 */
package media;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import java.util.List;

import aspect.AspectsData;
import kotlin.collections.CollectionsKt;

public final class AspectParams {
    public List aspects;

    public final AspectsData build() {
        List list = this.aspects;
        return new AspectsData(list, (AspectSettings) CollectionsKt.first(list));
    }
}
