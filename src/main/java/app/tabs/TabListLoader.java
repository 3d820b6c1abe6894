/*
 * Turns a string-array resource into tab models, pairing each title with an index. The titles come
 * from the resources of the asset helper's context.
 */
package app.tabs;

import app.util.AssetUtil;

import com.app.ellatro.base.TabModel;

import java.util.ArrayList;
import java.util.List;

import eg.c_2;

import kotlin.collections.ArraysKt;
import lg.r_2;

public final class TabListLoader implements TabSource {
    public final AssetUtil assetUtil;

    public TabListLoader(AssetUtil assetUtil) {
        c_2.E(assetUtil, "assetUtil");
        this.assetUtil = assetUtil;
    }

    public final ArrayList loadTabs(int arrayRes) {
        String[] titles = this.assetUtil.context.getResources().getStringArray(arrayRes);
        c_2.D(titles, "getStringArray(...)");
        List titleList = ArraysKt.asList(titles);
        Iterable iterable = (Iterable)titleList;
        ArrayList tabs = new ArrayList(r_2.g1(iterable, 10));
        for(Object title: iterable) {
            // indexOf returns the first match, so duplicate titles share that first index: titles
            // A, B, A give indices 0, 1, 0.
            int index = titleList.indexOf(((String)title));
            tabs.add(new TabModel(index, ((String)title)));
        }
        return tabs;
    }
}
