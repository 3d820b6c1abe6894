/*
 * Tests a shape type string against the string form of the BlurShapeOne or BlurShapeTwo singleton,
 * passing both to eg.c_2.v.
 */
package app.effects5;

public final class EffectTypeMatcher {
    public static boolean matchesFirstType(String type) {
        eg.c_2.E(type, "type");
        return eg.c_2.v(type, com.fenriro.sdk.veui.domain.effects.BlurShapeOne.INSTANCE.toString());
    }

    public static boolean matchesSecondType(String type) {
        eg.c_2.E(type, "type");
        return eg.c_2.v(type, com.fenriro.sdk.veui.domain.effects.BlurShapeTwo.INSTANCE.toString());
    }

}
