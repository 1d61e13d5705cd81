// Stand-in for App Inventor's @SimpleProperty: a getter or setter that blocks use as a property.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
  String description() default "";
}
