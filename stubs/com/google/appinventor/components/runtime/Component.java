// Stand-in for App Inventor's Component: what every component, visible or not, is.
package com.google.appinventor.components.runtime;

public interface Component {
}
