/*
 * Renders a square bitmap holding a filled circle and the first character of text, and wraps it in
 * a BitmapDrawable. Callers set the public size, fontSize, text and useRandomColor fields and then
 * call createDrawable, which reads them once at its start. createDrawable also writes the context
 * and font size into the static fields j and k of K_2, then reads them back for text scaling and
 * for the drawable's Resources, so any other code using those fields shares that state.
 */
package avatar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;

import com.app.ellatro.EllaTroApp;
import com.google.android.gms.internal.play_billing.K_2;

import eg.c_2;

import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.Stack;

import app.util2.CommonUtils;

public final class AvatarGenerator {
    public final Context context;
    public int fontSize;
    public int size;
    public String text;
    public int useRandomColor;

    /**
     * Defaults give a 100-pixel square, font size 14, a single-space text and a nonzero
     * useRandomColor, which sends the random colour to the circle.
     */
    public AvatarGenerator(EllaTroApp ellaTroApp) {
        this.context = ellaTroApp;
        this.fontSize = 14;
        this.size = 100;
        this.text = " ";
        this.useRandomColor = 1;
    }

    /**
     * Returns the first character as a one-character string, or an empty string for empty input; a
     * null str throws a NullPointerException from length().
     */
    public static String firstChar(String str) {
        if (str.length() == 0) {
            return "";
        }
        if (str.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return String.valueOf(str.charAt(0));
    }

    public final BitmapDrawable createDrawable() {
        int size = this.size;
        int useRandomColor = this.useRandomColor;
        String text = this.text;
        int fontSize = this.fontSize;
        K_2.j = this.context;
        K_2.k = fontSize;
        // text must be non-empty: for an empty string initial is "", and the charAt(0) call made
        // on either branch below throws, as would measureText(initial, 0, 1).
        String initial = firstChar(text);
        Paint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        float textSize = K_2.k;
        Context uiContext = K_2.j;
        if (uiContext == null) {
            c_2.a1("uiContext");
            throw null;
        }
        // The font size is scaled by scaledDensity into pixels, so fontSize 14 on a screen with
        // scaledDensity 2.0 gives a 28-pixel text size.
        textPaint.setTextSize(textSize * uiContext.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(-1);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, size, size);
        // 0 colours the square background; any other value colours only the circle
        if (useRandomColor == 0) {
            firstChar(text).charAt(0);
            // A fresh list of 19 colour values is reversed onto shuffled, shuffled and popped, so
            // each call picks one of them at random.
            Stack stack = new Stack();
            Stack shuffled = new Stack();
            stack.addAll(CommonUtils.listOf(new Integer[]{-13840175, -12720219, -8069026, -5320104, -3162015, -1668818, -166097, -38823, -31083, -3706428, -6856504, -11514923, -16498733, -16752640, -16088064, -15092249, -6111287, -6381921, -4545124}));
            if (shuffled.size() == 0) {
                while (!stack.isEmpty()) {
                    shuffled.push(stack.pop());
                }
                Collections.shuffle(shuffled);
            }
            Object popped = shuffled.pop();
            c_2.D(popped, "pop(...)");
            int color = ((Number) popped).intValue();
            stack.push(Integer.valueOf(color));
            paint.setColor(color);
        } else {
            paint.setColor(0);
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        c_2.D(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(rect, paint);
        if (useRandomColor == 0) {
            paint.setColor(0);
        } else {
            firstChar(text).charAt(0);
            Stack stack = new Stack();
            Stack shuffled = new Stack();
            stack.addAll(CommonUtils.listOf(new Integer[]{-13840175, -12720219, -8069026, -5320104, -3162015, -1668818, -166097, -38823, -31083, -3706428, -6856504, -11514923, -16498733, -16752640, -16088064, -15092249, -6111287, -6381921, -4545124}));
            if (shuffled.size() == 0) {
                while (!stack.isEmpty()) {
                    shuffled.push(stack.pop());
                }
                Collections.shuffle(shuffled);
            }
            Object popped = shuffled.pop();
            c_2.D(popped, "pop(...)");
            int color = ((Number) popped).intValue();
            stack.push(Integer.valueOf(color));
            paint.setColor(color);
        }
        RectF rectF = new RectF(rect);
        // The rectangle first takes the glyph's width and height and is then offset to centre it.
        // With size 100, width 20 and height 40, left becomes 40 and top becomes 30.
        rectF.right = textPaint.measureText(initial, 0, 1);
        rectF.bottom = textPaint.descent() - textPaint.ascent();
        float left = rectF.left;
        rectF.left = ((rect.width() - rectF.right) / 2.0f) + left;
        float top = rectF.top;
        rectF.top = ((rect.height() - rectF.bottom) / 2.0f) + top;
        // The circle is centred in the square with radius size / 2, so it touches all four edges.
        float radius = (float) size / 2;
        canvas.drawCircle(radius, radius, radius, paint);
        // Subtracting the ascent, which is negative, moves from the top of the text box down to
        // the baseline. With top 30 and ascent -32, the text is drawn at y 62.
        canvas.drawText(initial, rectF.left, rectF.top - textPaint.ascent(), textPaint);
        Context resourcesContext = K_2.j;
        if (resourcesContext == null) {
            c_2.a1("uiContext");
            throw null;
        }
        Resources resources = resourcesContext.getResources();
        return new BitmapDrawable(resources, bitmap);
    }
}
