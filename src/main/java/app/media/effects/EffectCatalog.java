/*
 * Builds fixed effect lists once, when the class is first loaded: eight makeup effects, twelve
 * colour presets and twelve filter effects, plus the effect folder names read from the app's files
 * directory. The folder list is read only at that moment, so folders added later are not seen
 * while the class stays loaded. effectChoices is built from effectFolders, so the order of
 * assignments in the static block matters.
 */
package app.media.effects;

import com.app.ellatro.EllaTroApp;

import effects.Effect2;
import effects.LutEffect;
import effects.TextEffect;

import util.ColorFilters;

import eg.c_2;

import lg.r_2;
import lg.u_2;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EffectCatalog {
    /**
     * Names of the effect folders found on disk after filtering, or an empty list when the folder
     * could not be listed.
     */
    public static final List effectFolders;
    /**
     * Picker entries: "None" at index 0, then each effectFolders name, so an index i above 0 maps
     * to effectFolders index i minus 1.
     */
    public static final ArrayList effectChoices;
    /**
     * Twelve filter entries that share the same set, clear and strength keys and differ only in
     * the filter name.
     */
    public static final List filterEffects;
    /**
     * Eight entries; TextEffect and LutEffect both fit because the array is typed as Effect2.
     */
    public static final ArrayList makeupEffects;
    /**
     * Twelve LutEffect presets: four lipstick and eight foundation, each group starting with a
     * "none" entry whose colour argument is 0.
     */
    public static final ArrayList colorPresets;

    static {
        makeupEffects = CollectionsKt.arrayListOf(new Effect2[]{new TextEffect("Smooth", "Skin.softening", "Skin.softening", "0.0", null, null, 2131232244, 1.0f, 48), new TextEffect("whitening", "Teeth.whitening", "Teeth.whitening", "0.0", null, null, 2131232253, 0.0f, 176), new LutEffect("Foundation", "none", "Skin.color", "Makeup.clear", 0, 2131232041, 432), new TextEffect("Shape", "FaceMorph.face", "FaceMorph.clear", null, "{narrowing:value, chin_narrowing:value, cheekbones_narrowing:value, cheeks_narrowing:value}", null, 2131232028, 0.0f, 168), new TextEffect("Nose", "FaceMorph.nose", "FaceMorph.clear", null, "{width: value, tip_width: value}", null, 2131232159, 0.0f, 168), new TextEffect("Eye", "FaceMorph.eyes", "FaceMorph.clear", null, "{rounding:value, enlargement: value, height: value, spacing: value}", null, 2131232026, 0.0f, 168), new TextEffect("Eye Bright", "Eyes.whitening", "Eyes.whitening", "0.0", null, null, 2131232027, 0.0f, 176), new LutEffect("Lipstick", "none", "Lips.matt", "Lips.clear", 2131099707, 2131232088, 400)});
        colorPresets = CollectionsKt.arrayListOf(new LutEffect[]{new LutEffect("Lipstick", "none", "Lips.matt", "Lips.clear", 0, 0, 496), new LutEffect("Lipstick", "Crimson Red", "Lips.shiny", "Lips.clear", 2131099869, 0, 464), new LutEffect("Lipstick", "Blush", "Lips.shiny", "Lips.clear", 2131099870, 0, 464), new LutEffect("Lipstick", "Mustard yellow", "Lips.shiny", "Lips.clear", 2131099871, 0, 464), new LutEffect("Foundation", "none", "Skin.color", "Skin.clear", 0, 0, 496), new LutEffect("Foundation", "Warm Ivory", "Skin.color", "Skin.clear", 2131100608, 0, 464), new LutEffect("Foundation", "Sandy Brown", "Skin.color", "Skin.clear", 2131100609, 0, 464), new LutEffect("Foundation", "Pinkish Gray", "Skin.color", "Skin.clear", 2131100610, 0, 464), new LutEffect("Foundation", "Amber", "Skin.color", "Skin.clear", 2131100611, 0, 464), new LutEffect("Foundation", "Ochre", "Skin.color", "Skin.clear", 2131100612, 0, 464), new LutEffect("Foundation", "Mahogany", "Skin.color", "Skin.clear", 2131100613, 0, 464), new LutEffect("Foundation", "Chocolate", "Skin.color", "Skin.clear", 2131100614, 0, 464)});
        // The file lookup below needs ColorFilters.getContext() to return a context at the moment
        // this class is first loaded.
        EllaTroApp ellaTroApp = EllaTroApp.instance;
        // listFiles returns null if the directory is missing or cannot be read; effectFolders then
        // stays empty.
        File[] listFiles = new File(ColorFilters.getContext().getFilesDir(), "bnb-resources/effects/").listFiles();
        List g2 = CollectionsKt.emptyList();
        // Names of the effect folders on disk, minus the excluded ones
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                File it = file;
                // An entry is dropped when any of the four c_2.v checks against its name succeeds;
                // nothing tests whether it is a directory, so plain files are kept too.
                if (!c_2.v(it.getName(), "Makeup") && !c_2.v(it.getName(), "Beauty") && !c_2.v(it.getName(), "BulldogHarlamov") && !c_2.v(it.getName(), "AsaiLines")) {
                    arrayList.add(file);
                }
            }
            // r_2.g1 supplies only the initial capacity; the list then gets one name per kept
            // entry, in the order listFiles returned them.
            ArrayList arrayList2 = new ArrayList(r_2.g1(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((File) it2.next()).getName());
            }
            // effectFolders ends up holding whatever u_2.i2 returns for these names.
            g2 = u_2.i2(arrayList2);
        }
        effectFolders = g2;
        ArrayList arrayListOfItems = CollectionsKt.arrayListOf(new String[]{"None"});
        // Runs after effectFolders is assigned; placed earlier in the block it would read the
        // field as null.
        arrayListOfItems.addAll(effectFolders);
        effectChoices = arrayListOfItems;
        filterEffects = CollectionsKt.listOf(new TextEffect[]{new TextEffect("none", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("bright", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("byers", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("canada", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("chile", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("chroma", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("egypt", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("england", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("glitch", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("grunge", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("hyla", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88), new TextEffect("instant", "Filter.set", "Filter.clear", null, null, "Filter.strength", 0, 1.0f, 88)});
    }
}
