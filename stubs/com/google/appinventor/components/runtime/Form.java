// Stand-in for App Inventor's Form: a screen, an Activity whose component views stack in a vertical
// LinearLayout. It keeps the screen's environment (globals and components by name), defines the
// screen on create and then fires its Initialize event.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.LinkedHashMap;
import java.util.Map;

public class Form extends Activity implements Component, ComponentContainer {
  private static Form activeForm;

  public final Map<String, Object> environment = new LinkedHashMap<>();
  private LinearLayout layout;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Creates the screen's components and globals; a plain Form has none. */
  public void $define() {
  }

  /** Runs the screen's handler of the event; answers whether there was one. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }
}
