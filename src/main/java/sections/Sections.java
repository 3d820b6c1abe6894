/*
 * Composables for profile sections, each drawn as plain 14sp text lines through one shared helper.
 * SummarySection writes the summary's title and then the details' text. ListSection delegates
 * every row to the caller's item content.
 */
package sections;

import androidx.compose.runtime.Composer;
import details.DetailsModel;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.ModifierCompanion;
import summary.SummaryModel;
import ui.TextComposable;

/** The profile sections that ProfileContentLambda kinds 6 and 9 draw, written from those calls. */
public final class Sections {
    private Sections() {
    }

    /**
     * Only the summary title and the details text are drawn, in that order.
     */
    public static void SummarySection(SummaryModel summary, DetailsModel details, Function0 onOpen, Function0 onClose,
            Composer composer, int changed) {
        text(summary.title, composer);
        text(details.text, composer);
    }

    /** Each item of the list drawn by the item content. */
    public static void ListSection(List items, List keys, Function0 onMore, Function2 itemContent, Composer composer,
            int changed) {
        // Items are drawn in the list's iteration order, and an empty list draws nothing.
        for (Object item : items) {
            itemContent.invoke(item, composer);
        }
    }

    /**
     * Every line uses the plain modifier companion and a 14sp font size. The other Text arguments
     * are left at the values given here.
     */
    static void text(String text, Composer composer) {
        TextComposable.Text(text, ModifierCompanion.INSTANCE, 0L, app.util3.CommonUtils.sp(14), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
