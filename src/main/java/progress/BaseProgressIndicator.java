/*
 * Reads a progress indicator's styling from XML attributes and the theme. The track corner radius
 * is capped at half the thickness. The indicator colors come from a single color, a color array,
 * or the theme's primary color. The track color comes from its own attribute, or else from the
 * first indicator color dimmed by the theme's disabledAlpha. Subclasses supply init.
 */
package progress;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

public abstract class BaseProgressIndicator {
		
	public int[] indicatorColors;

	public int trackColor;	
	public int trackThickness;
	public int trackCornerRadius;

	public int showAnimationBehavior;
	public int hideAnimationBehavior;

	public BaseProgressIndicator(
			Context context,
			AttributeSet attrs, 
			int defStyleAttr,
			int defStyleRes) {
		
		// Placeholder. Every branch below either replaces it with a non-empty array or throws.
		indicatorColors = new int[0];
		
		Resources resources = context.getResources();
		// Material's default track thickness, used when the trackThickness attribute is absent.
		int defaultThickness = resources.getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
		int[] styleable = R.styleable.BaseProgressIndicator;
		// Checks the theme and text appearance before reading the attributes.
		TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes);
		this.trackThickness = MaterialResources.getDimensionPixelSize(context, attributes, R.styleable.BaseProgressIndicator_trackThickness, defaultThickness);
		// A thickness of 4 px caps the radius at 2, so a requested radius of 10 becomes 2 and one
		// of 1 stays 1.
		this.trackCornerRadius = Math.min(MaterialResources.getDimensionPixelSize(context, attributes, R.styleable.BaseProgressIndicator_trackCornerRadius, 0), this.trackThickness / 2);
		this.showAnimationBehavior = attributes.getInt(R.styleable.BaseProgressIndicator_showAnimationBehavior, 0);
		this.hideAnimationBehavior = attributes.getInt(R.styleable.BaseProgressIndicator_hideAnimationBehavior, 0);
		if(!attributes.hasValue(R.styleable.BaseProgressIndicator_indicatorColor)) {
			// -1 is opaque white as an ARGB int and is used if colorPrimary cannot be resolved.
			int primaryColor = MaterialColors.getColor(context, R.attr.colorPrimary, -1);
			this.indicatorColors = new int[]{primaryColor};
		} else {
			TypedValue value = attributes.peekValue(R.styleable.BaseProgressIndicator_indicatorColor);
			int valueType = value.type;
			// type 1 is a reference to a color array resource
			if(valueType != 1) {
				int color = attributes.getColor(R.styleable.BaseProgressIndicator_indicatorColor, -1);
				this.indicatorColors = new int[]{color};
			} else {
				int resourceId = attributes.getResourceId(R.styleable.BaseProgressIndicator_indicatorColor, -1);
				Resources colorResources = context.getResources();
				int[] colors = colorResources.getIntArray(resourceId);
				// An empty color array is rejected, because later code reads element 0 and cycles
				// by the array length.
				if(colors.length != 0) {
					this.indicatorColors = colors;
				} else {
					String message =  "indicatorColors cannot be empty when indicatorColor is not used.";
					IllegalArgumentException exception = new IllegalArgumentException(message);
					throw exception;
				}
			}
		}

		if(attributes.hasValue(R.styleable.BaseProgressIndicator_trackColor)) {
			this.trackColor = attributes.getColor(R.styleable.BaseProgressIndicator_trackColor, -1);
		} else {
			// Element 0 always exists, because every path above leaves at least one color.
			int baseColor = this.indicatorColors[0];
			Resources.Theme theme = context.getTheme();
			// android.R.attr.disabledAlpha
			int[] alphaAttrs = new int[1];
			// The attribute id of android.R.attr.disabledAlpha, passed as a one-element array for
			// obtainStyledAttributes.
			alphaAttrs[0] = 16842803;
			TypedArray alphaArray = theme.obtainStyledAttributes(alphaAttrs);
			// Falls back to 0.2 when the theme does not set disabledAlpha.
			float disabledAlpha = alphaArray.getFloat(0, 0.2F);
			alphaArray.recycle();
			// An alpha of 0.2 gives (int)(255 * 0.2) = 51, and the first indicator color is
			// composited with that alpha.
			int alpha = (int)(255.0F * disabledAlpha);
			this.trackColor = MaterialColors.compositeARGBWithAlpha(baseColor, alpha);
		}

		// Recycled only after every attribute has been read, since a recycled TypedArray must not
		// be used again.
		attributes.recycle();
	}

	public abstract void init() ;

}
