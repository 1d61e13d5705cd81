/*
 * Starts Screen1 under Robolectric and prints every visible view component found in the form
 * environment, with its text, or with its hint in parentheses when the text is empty. Entries that
 * are not view components, such as globals and the notifier, are skipped.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app: `mvn -q test -Dtest=Screen1Start` prints each visible component with its text. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start {
  @Test
  public void start() {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    for (Map.Entry<String, Object> entry : screen.environment.entrySet()) {
      if (entry.getValue() instanceof AndroidViewComponent) {
        View view = ((AndroidViewComponent) entry.getValue()).getView();
        if (view.getVisibility() == View.VISIBLE) {
          // The cast assumes each visible component's view is a TextView, and any other view would
          // throw a ClassCastException.
          TextView text = (TextView) view;
          System.out.println(entry.getKey() + ": " + text.getText() + (text.getText().length() == 0 ? "(" + text.getHint() + ")" : ""));
        }
      }
    }
  }
}
