package g4;

import java.util.List;

/** androidx.core's GradientColorInflaterCompat.ColorStops under an invented name (written from MultiHolder's fromXml):
 * y the colours, R their offsets; two or three colours are spread evenly. */
public final class e_2 {
    public final Object y;
    public final Object R;

    public e_2(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        int[] colorArray = new int[size];
        float[] offsetArray = new float[size];
        for (int i = 0; i < size; i++) {
            colorArray[i] = colors.get(i);
            offsetArray[i] = offsets.get(i);
        }
        this.y = colorArray;
        this.R = offsetArray;
    }

    public e_2(int startColor, int endColor) {
        this.y = new int[]{startColor, endColor};
        this.R = new float[]{0.0f, 1.0f};
    }

    public e_2(int startColor, int centerColor, int endColor) {
        this.y = new int[]{startColor, centerColor, endColor};
        this.R = new float[]{0.0f, 0.5f, 1.0f};
    }
}
