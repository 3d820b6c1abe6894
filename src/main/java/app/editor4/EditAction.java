package app.editor4;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import com.app.ellatro.R;

/** EN: Video editing actions with their icon and name resources.
 * RU: Действия редактирования видео с ресурсами иконки и названия
 */
public enum EditAction{
    /**
     * Declaration order fixes ordinal() and the order of values(), so reordering the constants
     * changes both.
     */
    ROTATE(R.drawable.ic_rotate, R.string.ctrl_action_crop_rotation),
    SPLIT(R.drawable.ic_split, R.string.ctrl_action_split),
    TRIM(R.drawable.ic_trim, R.string.ctrl_action_trim),
    DELETE(R.drawable.ic_delete, R.string.ucrop_label_delete),
    ADJUST_VOLUME(R.drawable.ic_volume_combined, R.string.ctrl_action_volume);

    private final int iconResId;
    private final int nameResId;

    /**
     * Only resource ids are stored. Callers resolve the drawable and the text.
     */
    EditAction(@DrawableRes int iconResId, @StringRes int nameResId){
        this.iconResId = iconResId;
        this.nameResId = nameResId;
    }

    @DrawableRes
    public final int getIconResId(){
        return iconResId;
    }

    @StringRes
    public final int getNameResId(){
        return nameResId;
    }
}
