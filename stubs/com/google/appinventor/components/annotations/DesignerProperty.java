// Stand-in for App Inventor's @DesignerProperty: a property the designer edits, with its default.
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
  String PROPERTY_TYPE_COLOR = "color";

  String editorType();

  String defaultValue() default "";
}
