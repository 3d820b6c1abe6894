/*
 * Binds a list row's child views by id. bind looks up seven views in a fixed order, keeps the root
 * ConstraintLayout and four text views, and throws a NullPointerException naming the first id that
 * cannot be found.
 */
package layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import m2.c_2;

import S3.a_2;

public final class ItemBinding implements a_2 {
	
	public final ConstraintLayout rootView;
	public final AppCompatTextView primaryText;
	
	public final AppCompatTextView secondaryText;
	
	public final AppCompatTextView subtitleText;
	
	public final AppCompatTextView titleText;
	
	public ItemBinding(ConstraintLayout rootView, AppCompatTextView titleText, AppCompatTextView subtitleText,
	 AppCompatTextView primaryText, AppCompatTextView secondaryText) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
	}
	
	/**
	 * The passed view must be the root ConstraintLayout, since it is cast and kept as rootView.
	 */
	public static ItemBinding bind(View view) {
		int i;
		// The text view under this id, the ConstraintLayout and the FrameLayout must exist but are
		// not kept.
		if (((AppCompatTextView) c_2.b0(view, 2131361909)) != null) {
			ConstraintLayout cl = (ConstraintLayout) c_2.b0(view, 2131362048);
			if (cl != null) {
				FrameLayout frameLayout = (FrameLayout) c_2.b0(view, 2131362233);
				if (frameLayout != null) {
					AppCompatTextView titleText = (AppCompatTextView) c_2.b0(view, 2131362234);
					if (titleText != null) {
						AppCompatTextView subtitleText = (AppCompatTextView) c_2.b0(view, 2131362236);
						if (subtitleText != null) {
							AppCompatTextView primaryText = (AppCompatTextView) c_2.b0(view, 2131362237);
							if (primaryText != null) {
								AppCompatTextView secondaryText = (AppCompatTextView) c_2.b0(view, 2131362238);
								if (secondaryText != null) {
									return new ItemBinding((ConstraintLayout) view, titleText, subtitleText, primaryText, secondaryText);
								}
								// Each failed lookup records its own id, so the error names the
								// first missing view.
								i = 2131362238;
							} else {
								i = 2131362237;
							}
						} else {
							i = 2131362236;
						}
					} else {
						i = 2131362234;
					}
				} else {
					i = 2131362233;
				}
			} else {
				i = 2131362048;
			}
		} else {
			i = 2131361909;
		}
		// For example, if the view under 2131362236 is absent, its resource name is appended to
		// the message.
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public View getRoot() {
		return this.rootView;
	}
}
