/*
 * Checks NightMode.isNightModeActive against the configuration qualifier and the app's default
 * night mode. An explicit YES or NO overrides the configuration, and FOLLOW_SYSTEM follows it.
 */
package io.zaldatec.extension;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatDelegate;
import com.google.appinventor.components.runtime.Form;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class NightModeTest {
  private boolean nightModeActive(int defaultNightMode) {
    // The default is set before the activity is built, and each call builds a fresh activity.
    AppCompatDelegate.setDefaultNightMode(defaultNightMode);
    return new NightMode(Robolectric.buildActivity(Form.class).setup().get()).isNightModeActive();
  }

  @After
  public void followSystemAgain() {
    // The default night mode is static state that would otherwise carry into later tests.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  @Test
  @Config(qualifiers = "night")
  public void aNightConfigurationCountsUnlessTheAppSaysNo() {
    assertTrue(nightModeActive(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
    assertFalse(nightModeActive(AppCompatDelegate.MODE_NIGHT_NO));
  }

  @Test
  @Config(qualifiers = "notnight")
  public void aDayConfigurationCountsUnlessTheAppSaysYes() {
    assertFalse(nightModeActive(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
    assertTrue(nightModeActive(AppCompatDelegate.MODE_NIGHT_YES));
  }
}
