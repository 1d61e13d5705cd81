/*
 * Builds a Robolectric form with one button, attaches NightMode and the view add-on to it, and
 * prints what each call returns or leaves on the button's view. The single test makes no
 * assertions, so its output is meant to be read. The add-on calls all change the same view in
 * sequence, so each printed line shows the effect of every call made so far.
 */
package io.zaldatec.extension;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import nara.narisoft.kuszab86.NaraViewAddon.NaraViewAddon;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The extensions' example, `mvn -q test -Dtest=ExtensionsExample`: a form with one button hosts
 * both extensions, as App Inventor would, and each call prints what it returns or changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionsExample {
  private static void print(String call, View view) {
    // The shape and colour are described only when the background is a GradientDrawable; otherwise
    // "no drawable" is printed.
    GradientDrawable shape = view.getBackground() instanceof GradientDrawable ? (GradientDrawable) view.getBackground() : null;
    // The cast requires LinearLayout.LayoutParams, and any other kind throws a ClassCastException.
    LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) view.getLayoutParams();
    System.out.printf("%s -> %s, margins %d %d %d %d, padding %d %d %d %d, elevation %.0f, %s%n", call,
        shape == null ? "no drawable" : (shape.getShape() == GradientDrawable.OVAL ? "oval" : "rectangle radius "
            + shape.getCornerRadius()) + String.format(" #%08X", shape.getColor().getDefaultColor()),
        margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin, view.getPaddingLeft(),
        view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom(), view.getElevation(),
        view.getVisibility() == View.VISIBLE ? "visible" : "gone");
  }

  @Test
  public void run() {
    Form form = Robolectric.buildActivity(Form.class).setup().get();
    Button button = new Button(form);
    button.Text("Esempio");
    NightMode nightMode = new NightMode(form);
    NaraViewAddon addon = new NaraViewAddon(form);
    // The colour set here is read back by the no-argument overload before the view calls run.
    addon.BackgoundColor(0xFF000000);
    View view = button.getView();

    // setDefaultNightMode changes a static, app-wide setting, and this test ends with it at
    // MODE_NIGHT_NO.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    System.out.println("night mode on: isNightModeActive = " + nightMode.isNightModeActive());
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    System.out.println("night mode off: isNightModeActive = " + nightMode.isNightModeActive());
    System.out.printf("BackgoundColor = #%08X%n", addon.BackgoundColor());
    // The same view is changed by each call in turn, so shape, margins, padding and elevation
    // build up from one print to the next.
    addon.SetDrawable(button, false, 8f);
    print("SetDrawable(rectangle, 8)", view);
    addon.SetDrawable(button, true, 8f);
    print("SetDrawable(oval)", view);
    addon.SetElevation(button, 4, false, 8f);
    print("SetElevation(4)", view);
    addon.SetMargin(button, 1, 2, 3, 4);
    print("SetMargin(1, 2, 3, 4)", view);
    addon.SetPadding(button, 1, 2, 3, 4);
    print("SetPadding(1, 2, 3, 4)", view);
    addon.Visible(button, false);
    print("Visible(false)", view);
    addon.Visible(button, true);
    print("Visible(true)", view);
  }
}
