package Pa;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.bumptech.glide.integration.compose.Placeholder;

/**
 * Glide Compose's loading and failure Placeholder as the profile grid's cells pass it to GlideImage
 * (`new Pa.w_2()`, com.bumptech.glide.d_2.c): the build left it without arguments, so what it drew is not known.
 * Missing art: a plain solid placeholder, the cell's own background colour, as Glide's placeholder(resourceId).
 */
public final class w_2 {
    public final Placeholder placeholder = GlideImageKt.placeholder(com.app.ellatro.R.color.profile_cell_background);
}
