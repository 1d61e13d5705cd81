// Stand-in for App Inventor's @SimpleObject: a class that blocks see; external for an extension.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
  boolean external() default false;
}
