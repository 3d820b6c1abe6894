package app.session.ui;

import android.os.Bundle;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.S0_2;
import auth.result.ApiResultEmpty;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static string and size helpers. Methods taking a StringBuilder mutate the caller's builder.
 */
public abstract class StringBuilderUtils
{
    public static Qh.r0_2 createStateFlow(Object value, String name) {
        return Qh.s0_2.a(new ApiResultEmpty(value, name));
    }

    public static int sumFourIntSizes(int sizeA, int sizeB, int sizeC, int sizeD) {
        // Only sizeA goes through j0; the other three are added as they are. The int sum wraps
        // silently on overflow.
        return com.google.android.gms.internal.recaptcha.w3_2.j0(sizeA) + sizeB + sizeC + sizeD;
    }

    /**
     * Never returns normally. It builds the message, passes it to S0, then throw null raises a
     * NullPointerException if S0 returns.
     */
    public static void appendAndThrow(StringBuilder builder, int intValue, String text1, String text2, String text3) {
        builder.append(intValue);
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        Nh.G_2.S0(builder.toString());
        throw null;
    }

    /**
     * The class loader is set before containsKey because the lookup unparcels the bundle, and
     * custom Parcelable values need the caller's loader.
     */
    public static boolean hasBundleKey(Bundle extras, String methodName, Class callerClass, String key) {
        eg.c_2.E(extras, methodName);
        extras.setClassLoader(callerClass.getClassLoader());
        return extras.containsKey(key);
    }

    public static int sumThreeVarintSizes(int sizeA, int sizeB, int sizeC) {
        // Only sizeA is transformed by a2; sizeB and sizeC are added as they are.
        return com.google.android.gms.internal.play_billing.C_2.a2(sizeA) + sizeB + sizeC;
    }

    public static int sumFourVarintSizes(int varint1, int varint2, int varint3, int varint4) {
        // Only varint1 is transformed by E; the rest are added as they are.
        return androidx.datastore.preferences.protobuf.t_2.E(varint1) + varint2 + varint3 + varint4;
    }

    /**
     * bufferSize only sets the initial capacity, so the result always equals str.
     */
    public static String newNonNullString(int bufferSize, String str, String msg) {
        String result = new StringBuilder(bufferSize).append(str).toString();
        eg.c_2.D(result, msg);
        return result;
    }

    public static String concatLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatWithObject(String prefix, Y1.A_2 obj, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        sb.append(suffix);
        return sb.toString();
    }

    public static S0_2 registryOf(Y1.A_2 host, String msg) {
        S0_2 registry = host.p0().h();
        eg.c_2.D(registry, msg);
        return registry;
    }

    public static O0_2 storeOf(Y1.A_2 host, String msg) {
        O0_2 store = host.p0().e();
        eg.c_2.D(store, msg);
        return store;
    }

    /**
     * The append helpers return the builder's whole content, not just the parts appended here.
     */
    public static String appendIntChar(StringBuilder sb, int intValue, char charValue) {
        sb.append(intValue);
        sb.append(charValue);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int intValue, String text) {
        sb.append(intValue);
        sb.append(text);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long longValue, String text) {
        sb.append(longValue);
        sb.append(text);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String text, char charValue) {
        sb.append(text);
        sb.append(charValue);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String text1, String text2, String text3) {
        sb.append(text1);
        sb.append(text2);
        sb.append(text3);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String text1, String text2, String text3, String text4) {
        sb.append(text1);
        sb.append(text2);
        sb.append(text3);
        sb.append(text4);
        return sb.toString();
    }

    /**
     * An empty list gives "" and one item gets no separator, so [a, b, c] gives "a&b&c".
     * Non-CharSequence items throw ClassCastException, and null items append "null".
     */
    public static String joinWithAmpersand(ArrayList items) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            CharSequence value = (CharSequence) iterator.next();
            while (true) {
                sb.append(value);
                if (!iterator.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "&");
                value = (CharSequence) iterator.next();
            }
        }
        String result = sb.toString();
        return result;
    }

    /**
     * Same rules as joinWithAmpersand, with commas: [x, y] gives "x,y".
     */
    public static String joinWithComma(List items) {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            CharSequence value = (CharSequence) iterator.next();
            while (true) {
                sb.append(value);
                if (!iterator.hasNext()) {
                    break;
                }
                sb.append((CharSequence) ",");
                value = (CharSequence) iterator.next();
            }
        }
        String result = sb.toString();
        return result;
    }

    public static String appendSerializedClass(yg.A_2 serializer, Class item, StringBuilder sb) {
        sb.append(serializer.b(item));
        return sb.toString();
    }

    /**
     * The message check applies only to source. The returned builder starts empty and does not
     * contain source.
     */
    public static StringBuilder newCheckedBuilder(String source, String message) {
        eg.c_2.D(source, message);
        return new StringBuilder();
    }

    /**
     * Returns the builder itself, so the caller can keep appending.
     */
    public static StringBuilder concatFive(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Any non-null argument throws ClassCastException; only null passes.
     */
    public static void throwIfNonNullVersion(com.google.android.gms.internal.play_billing.V_2 version) {
        if (version != null) {
            throw new ClassCastException();
        }
    }

    public static String concat2(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendClassName(Class item, StringBuilder sb, String suffix) {
        sb.append(item.getName());
        sb.append(suffix);
    }

    public static String concat3(String part1, String part2, String part3) {
        StringBuilder sb = new StringBuilder(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    /**
     * Appends Class.toString(), which adds a "class " or "interface " prefix. appendClassName uses
     * getName() without it.
     */
    public static String concatClass(String prefix, Class item) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(item);
        return sb.toString();
    }

    /**
     * Any non-null value throws ClassCastException; only null passes.
     */
    public static void throwIfNonNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same appends as appendAndThrow, but it returns normally and leaves the text in sb.
     */
    public static void appendFourValues(StringBuilder sb, int intValue, String text1, String text2, String text3) {
        sb.append(intValue);
        sb.append(text1);
        sb.append(text2);
        sb.append(text3);
    }
}
