/*
 * Checks, on a Robolectric screen at hdpi density, how NaraViewAddon restyles one App Inventor
 * Button's view. It covers the GradientDrawable background, with its shape, corner radius and a
 * colour set by an earlier call, as well as margins and padding turned from dips into pixels,
 * elevation and visibility. JUnit makes a new instance for each test, so every test gets a fresh
 * Form with one Button. The two helpers read the view's state back.
 */
package nara.narisoft.kuszab86.NaraViewAddon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** At hdpi a dip is 1.5 pixels, truncated: 1, 2, 3, 4 become 1, 3, 4, 6. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class NaraViewAddonTest {
  /**
   * setup() runs onCreate, which builds the layout that the Button constructor's $add puts its
   * view into; without it that layout would still be null.
   */
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final Button button = new Button(form);
  private final View view = button.getView();
  private final NaraViewAddon addon = new NaraViewAddon(form);

  private GradientDrawable background() {
    return (GradientDrawable) view.getBackground();
  }

  private int[] margins() {
    // The cast holds because Form.$add gives every view LinearLayout.LayoutParams; the array is in
    // left, top, right, bottom order.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    return new int[] {params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
  }

  @Test
  public void drawableIsARoundedRectangleOrAnOvalInTheColourSetBefore() {
    // The colour is stored before SetDrawable, which applies it; the second call keeps that colour
    // while it switches the shape to an oval.
    addon.BackgoundColor(0xFF336699);
    addon.SetDrawable(button, false, 12f);
    assertEquals(GradientDrawable.RECTANGLE, background().getShape());
    assertEquals(12f, background().getCornerRadius(), 0f);
    assertEquals(0xFF336699, background().getColor().getDefaultColor());
    addon.SetDrawable(button, true, 12f);
    assertEquals(GradientDrawable.OVAL, background().getShape());
    assertEquals(0xFF336699, background().getColor().getDefaultColor());
  }

  @Test
  public void elevationSetsDrawableAndMarginsAndElevationInPixelsOnce() {
    // 4 dips at hdpi is 6 pixels, so all four margins and the elevation read 6, while the corner
    // radius of 3 stays unscaled.
    addon.SetElevation(button, 4, false, 3f);
    assertEquals(3f, background().getCornerRadius(), 0f);
    assertArrayEquals(new int[] {6, 6, 6, 6}, margins());
    assertEquals(6f, view.getElevation(), 0f);
  }

  @Test
  public void marginAndPaddingAreInPixels() {
    addon.SetMargin(button, 1, 2, 3, 4);
    assertArrayEquals(new int[] {1, 3, 4, 6}, margins());
    addon.SetPadding(button, 1, 2, 3, 4);
    assertArrayEquals(new int[] {1, 3, 4, 6},
        new int[] {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()});
  }

  @Test
  public void invisibleIsGoneAndVisibleShows() {
    addon.Visible(button, false);
    // GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout.
    assertEquals(View.GONE, view.getVisibility());
    addon.Visible(button, true);
    assertEquals(View.VISIBLE, view.getVisibility());
  }
}
