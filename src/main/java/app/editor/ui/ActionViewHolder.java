/*
 * Shows one grid action as a TitledImageView. bind sets its icon, puts the localized label into
 * the description and stores the data as the view's tag, while the click action is attached once
 * when the holder is built.
 */
package app.editor.ui;

import camera.ActionCallback;

import android.view.View;

import com.fenriro.sdk.core.ui.widget.TitledImageView;

import java.util.LinkedHashMap;

import app.album.ShapeStyleBase;

import app.dialog.ItemViewHolder;

import app.media2.BaseImageDecoder;

import eg.c_2;

/**
 * Used for displaying an action view in the [GridItemAdapter].
 */
public final class ActionViewHolder extends ItemViewHolder {

	public final TitledImageView imageView;

	public ActionViewHolder(GridItemAdapter adapter, View itemView) {
		super(itemView);

		new LinkedHashMap<>();

		// The item view must itself be a TitledImageView, or this cast throws.
		this.imageView = (TitledImageView) itemView;
		BaseImageDecoder.setOnClickAction((View) this.imageView, new ActionCallback(adapter, 9));
	}

	@Override
	public final void bind(Object data) {

		ShapeStyleBase ShapeStyleBase = (ShapeStyleBase) data;

		this.imageView.setImageResource(ShapeStyleBase.iconRes);

		TitledImageView titledImageView = this.imageView;
		String string = titledImageView.getContext().getString(ShapeStyleBase.labelRes);
		c_2.D(string, "actionView.context.getString(data.stringRes)");
		
		titledImageView.setDescription(string);
		// The tag is replaced on each bind, so it matches the item shown.
		this.imageView.setTag(ShapeStyleBase);
	}
}
