package W0;

import androidx.compose.ui.text.font.FontWeight;

/** Invented name for FontWeight's companion: its constants, straight from the library. */
public final class D_2 {
    public static final FontWeight y = FontWeight.Companion.getW400();
    public static final FontWeight R = FontWeight.Companion.getW500();
    public static final FontWeight S = FontWeight.Companion.getW600();
    public static final FontWeight T = FontWeight.Companion.getNormal();
    public static final FontWeight U = FontWeight.Companion.getMedium();
    public static final FontWeight V = FontWeight.Companion.getSemiBold();
    public static final FontWeight W = FontWeight.Companion.getBold();
    public static final FontWeight X = FontWeight.Companion.getExtraBold();

    private D_2() {
    }
}
