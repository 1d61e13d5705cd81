// Stand-in for App Inventor's ListPicker: a button that opens a list of its Elements; picking one sets
// Selection and fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class ListPicker extends Button {
  private List<?> elements = new ArrayList<>();
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  public void Elements(List<?> items) {
    elements = items;
  }

  public String Selection() {
    return selection;
  }

  @Override
  public void onClick(View clicked) {
    String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
    // Unlike App Inventor's ListPicker, no BeforePicking fires, and the pick comes from a dialog
    // rather than its own activity.
    new AlertDialog.Builder(container.$context()).setItems(items, (dialog, which) -> {
      selection = items[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
