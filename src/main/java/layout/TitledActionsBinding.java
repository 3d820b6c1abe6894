/*
 * Binds a titled row with actions. bind checks eight child ids in order, keeps the root
 * ConstraintLayout and six text views, and throws a NullPointerException naming the first missing
 * id.
 */
package layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import m2.c_2;

import S3.a_2;

public final class TitledActionsBinding implements a_2 {
	
	public final ConstraintLayout rootView;
	public final AppCompatTextView captionText;
	
	public final AppCompatTextView footerText;
	
	public final AppCompatTextView primaryText;
    
    public final AppCompatTextView secondaryText;
	
	public final AppCompatTextView subtitleText;
	
	public final AppCompatTextView titleText;

	public TitledActionsBinding(ConstraintLayout rootView, AppCompatTextView titleText, AppCompatTextView subtitleText,
	 AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView captionText, AppCompatTextView footerText) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
        this.captionText = captionText;
		this.footerText = footerText;
	}
	
	public static TitledActionsBinding bind(View view) {
		int i;
		// The child under 2131362048 is expected to be a LinearLayout here, while ItemBinding
		// expects a ConstraintLayout under the same id.
		LinearLayout v = (LinearLayout) c_2.b0(view, 2131362048);
		if (v != null) {
			FrameLayout frameLayout = (FrameLayout) c_2.b0(view, 2131362233);
			if (frameLayout != null) {
				AppCompatTextView titleText = (AppCompatTextView) c_2.b0(view, 2131362234);
				if (titleText != null) {
					// The image view must be present but is not kept.
					if ((AppCompatImageView) c_2.b0(view, 2131362235) != null) {
						// subtitleText comes from 2131362238, the id that ItemBinding binds as
						// secondaryText.
						AppCompatTextView subtitleText = (AppCompatTextView) c_2.b0(view, 2131362238);
						if (subtitleText != null) {
							AppCompatTextView primaryText = (AppCompatTextView) c_2.b0(view, 2131362505);
							if (primaryText != null) {
								AppCompatTextView secondaryText = (AppCompatTextView) c_2.b0(view, 2131362532);
								if (secondaryText != null) {
									AppCompatTextView captionText = (AppCompatTextView) c_2.b0(view, 2131363156);
									if (captionText != null) {
										AppCompatTextView footerText = (AppCompatTextView) c_2.b0(view, 2131363321);
										if (footerText != null) {
											// The passed view becomes rootView and must be a
											// ConstraintLayout, or this cast throws.
											return new TitledActionsBinding((ConstraintLayout) view, titleText, subtitleText, primaryText, secondaryText, captionText, footerText);
										}
										// Each else branch records the id whose lookup failed, so
										// only the first missing view is reported even when
										// several are absent.
										i = 2131363321;
									} else {
										i = 2131363156;
									}
								} else {
									i = 2131362532;
								}
							} else {
								i = 2131362505;
							}
						} else {
							i = 2131362238;
						}
					} else {
						i = 2131362235;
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
		// The resource name of the failed id completes the exception message.
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	
	@Override
	public View getRoot() {
		// Returns the view that was passed to bind.
		return this.rootView;
	}
}
