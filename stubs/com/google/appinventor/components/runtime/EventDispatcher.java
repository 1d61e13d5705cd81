// Stand-in for App Inventor's EventDispatcher: hands a component's event to the active form under the
// name that the form's environment gives the component.
package com.google.appinventor.components.runtime;

import java.util.Map;

public final class EventDispatcher {
  private EventDispatcher() {
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Form form = Form.getActiveForm();
    for (Map.Entry<String, Object> entry : form.environment.entrySet()) {
      if (entry.getValue() == component) {
        return form.dispatchEvent(component, entry.getKey(), eventName, args);
      }
    }
    return false;
  }
}
