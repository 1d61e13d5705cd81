/*
 * Lets App Inventor blocks restyle other components' views. A designer colour property feeds a
 * GradientDrawable background, and the functions set margins, padding, elevation and visibility,
 * converting each size from density-independent units to pixels through getPixel. SetElevation
 * chains these steps: it applies the background shape first, then on API 21 and above a uniform
 * margin and elevation of one pixel value. backgroundColor is read at each SetDrawable call, so it
 * has to be set before the shape is built.
 */
package nara.narisoft.kuszab86.NaraViewAddon;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

@DesignerComponent(
	version = NaraViewAddon.VERSION,
	description = "NaraViewAddon Extension By Sample Studio",
	category = ComponentCategory.EXTENSION,
	nonVisible = true,
	iconName = "https://images.example/ext.png")
@SimpleObject(external = true)
public class NaraViewAddon extends AndroidNonvisibleComponent implements Component {
	
	// versi.
	public static final int VERSION = 1;
	
	private static final String LOG_TAG = "NaraViewAddon";
	private ComponentContainer container;
	private Context context;
	private final Activity activity;
	private boolean isRepl = false;
	
	/**
	 * ARGB colour used for every shape built by SetDrawable; the designer default &HFF000000 is
	 * opaque black.
	 */
	public int backgroundColor;
	
	/**
	 * Creates a new NaraViewAddon
	 *
	 * @param container
	 */
	public NaraViewAddon(ComponentContainer container) {
		super(container.$form());
		this.container = container;
		context = container.$context();
		activity = container.$context();
		// Checks for repl.
		if (form instanceof ReplForm) {
			isRepl = true;
		}
	}
	
	@DesignerProperty(
		editorType = DesignerProperty.PROPERTY_TYPE_COLOR,
		defaultValue = "&HFF000000")
	@SimpleProperty()
	// setelti color.
	public void BackgoundColor(int argb) {
		backgroundColor = argb;
	}
	
	@SimpleProperty()
	public int BackgoundColor() {
		
		return backgroundColor;
	}
	
	@SimpleFunction(description = "Will be min sdk level api 21")
	public void SetElevation(AndroidViewComponent component, int value, boolean isCircle, float radius) {
		// value is converted to pixels once, here, and num serves for both the margin and the
		// elevation. For example, 4 at density 2 gives a margin of 8 and an elevation of 8.
		int num = getPixel(value);
		SetDrawable(component, isCircle, radius);
		// Margin and elevation are applied only on API 21 and above, while the background shape
		// above is applied on any level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			((LinearLayout.LayoutParams) component.getView().getLayoutParams()).setMargins(num, num, num, num);
			component.getView().setElevation(num);
		}
		
	}
	
	@SimpleFunction(description = "Value must be integer value by 'left,top,right,bottom'")
	public void SetMargin(AndroidViewComponent component, int left, int top, int right, int bottom) {
		((LinearLayout.LayoutParams) component.getView().getLayoutParams()).setMargins(getPixel(left), getPixel(top), getPixel(right), getPixel(bottom));
	}
	
	@SimpleFunction(description = "List Value must be integer value by 'left,top,right,bottom'")
	public void SetPadding(AndroidViewComponent component, int left, int top, int right, int bottom) {
		component.getView().setPadding(getPixel(left), getPixel(top), getPixel(right), getPixel(bottom));
	}
	
	@SimpleFunction(description = "List Value must be integer value by 'left,top,right,bottom'")
	public void SetDrawable(AndroidViewComponent component, boolean isCircle, float radius) {
		// A new drawable is built on each call, so a later colour change affects only views styled
		// after it.
		component.getView().setBackgroundDrawable(createshape(backgroundColor, isCircle, radius));
	}
	
	// method size pixel.
	public int getPixel(int value) {
		
		final float density = context.getResources().getDisplayMetrics().density;
		// The cast truncates toward zero: 3 at density 1.5 gives 4.5, which becomes 4.
		return (int) (value * density);
	}
	
	
	public void Visible(AndroidViewComponent component, boolean visibility) {
		if (visibility) {
			component.getView().setVisibility(View.VISIBLE);
		} else {
			// GONE also frees the view's space in its layout, which INVISIBLE would keep.
			component.getView().setVisibility(View.GONE);
		}
	}
	
	/**
	 * Static, so it uses only its arguments; SetDrawable passes in the current backgroundColor.
	 */
	public static GradientDrawable createshape(int bg, boolean isCir, float rad) {
		GradientDrawable shape = new GradientDrawable();
		if (isCir) {
			// An oval ignores rad and takes its size from the view bounds.
			shape.setShape(GradientDrawable.OVAL);
		} else {
			shape.setShape(GradientDrawable.RECTANGLE);
			shape.setCornerRadius(rad);
		}
		shape.setColor(bg);
		return shape;
	}
	
}
