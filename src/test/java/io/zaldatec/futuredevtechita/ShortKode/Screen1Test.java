/*
 * Drives Screen1 under Robolectric through its real views: text is set on the EditTexts, and
 * clicks go through performClick followed by an idle of the main looper, so posted work runs
 * before each assertion. JUnit makes a new instance for each test, and each instance builds its
 * own screen, so every test starts with no shortcuts, on page 1 of Generale. shown() reads the
 * visible grid buttons in position order.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives Screen1 as a user does: typing into its text boxes and clicking its buttons. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private static final int BLACK = 0xFF000000;
  private static final int WHITE = 0xFFFFFFFF;
  /** The palette's colours, each with the text colour that it takes. */
  private static final Map<Integer, Integer> TEXT_ON = Map.of(0xFFCCCCCC, BLACK, 0xFFFFFF00, BLACK,
      0xFF0000FF, WHITE, 0xFF444444, WHITE);

  /**
   * Built once for each test instance, so shortcuts and folders never carry over between tests.
   */
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

  private static TextView view(AndroidViewComponent component) {
    return (TextView) component.getView();
  }

  private void type(AndroidViewComponent box, String text) {
    ((EditText) box.getView()).setText(text);
  }

  private void click(AndroidViewComponent button) {
    button.getView().performClick();
    // Idling runs whatever the click posted to the main thread before the caller checks the views.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The shortcut's key comes from the name, so a name whose key is already taken is refused.
   */
  private void add(String name, String code) {
    type(screen.TextBox1, name);
    type(screen.TextBox2, code);
    click(screen.ButtonAggiungi);
  }

  private List<String> shown() {
    List<String> names = new ArrayList<>();
    for (AndroidViewComponent button : Arrays.asList(screen.Button1, screen.Button2, screen.Button3,
        screen.Button4, screen.Button5, screen.Button6)) {
      // Hidden buttons are left out, so a short page yields fewer than six names.
      if (button.getView().getVisibility() == View.VISIBLE) {
        names.add(view(button).getText().toString());
      }
    }
    return names;
  }

  private boolean arrowsShown() {
    boolean forward = screen.ButtonAvanti.getView().getVisibility() == View.VISIBLE;
    // Each check also asserts that the two arrows share one visibility.
    assertEquals(forward, screen.ButtonIndietro.getView().getVisibility() == View.VISIBLE);
    return forward;
  }

  /** Picks the folder list's item, then, for a new folder, types its name and presses OK. */
  private void pickFolder(int item, String newName) {
    click(screen.ListPicker1);
    // The picker's items are the folder list: 0 is the create command, 1 is Generale, and later
    // items are added folders.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    shadowOf(Looper.getMainLooper()).idle();
    if (newName != null) {
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      ((EditText) shadowOf(dialog).getView()).setText(newName);
      // OK delivers the typed name to AfterTextInput.
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void sevenShortcutsFillTwoPagesWithReadableColours() {
    assertEquals(List.of(), shown());
    // An empty folder still has one page, so no arrows are shown.
    assertFalse(arrowsShown());
    add("Uno", "1");
    assertFalse(arrowsShown());
    for (String name : List.of("Due", "Tre", "Quattro", "Cinque", "Sei", "Sette")) {
      add(name, name);
    }
    assertEquals(List.of("Uno", "Due", "Tre", "Quattro", "Cinque", "Sei"), shown());
    assertTrue(arrowsShown());
    // On page 1, Indietro is refused by the "> 1" check, so six names remain.
    click(screen.ButtonIndietro);
    assertEquals(6, shown().size());
    click(screen.ButtonAvanti);
    assertEquals(List.of("Sette"), shown());
    // Page 2 of 2 is the last page, so Avanti is refused.
    click(screen.ButtonAvanti);
    assertEquals(List.of("Sette"), shown());
    click(screen.ButtonIndietro);
    assertEquals("Uno", shown().get(0));
    for (AndroidViewComponent button : Arrays.asList(screen.Button1, screen.Button2, screen.Button3,
        screen.Button4, screen.Button5, screen.Button6)) {
      // The cast assumes the grid sets a plain ColorDrawable background. Each palette colour must
      // come with the text colour that TEXT_ON pairs it with.
      int colour = ((ColorDrawable) button.getView().getBackground()).getColor();
      assertEquals(TEXT_ON.get(colour), (Integer) view(button).getCurrentTextColor());
    }
  }

  @Test
  public void aNameWhoseKeyIsTakenIsRefused() {
    add("Mio Link", "a");
    // " mio LINK" gives the taken key "#miolink", and the refusal shows as TextBox1's hint.
    add(" mio LINK", "b");
    assertEquals("Scorciatoia con lo stesso nome gi\u00e0 esistente!", ((EditText) screen.TextBox1.getView()).getHint());
    assertEquals(List.of("Mio Link"), shown());
  }

  @Test
  public void deleteRemovesOnlyTheShortcutNamed() {
    add("Primo", "1");
    add("Secondo Link", "2");
    add("Terzo", "3");
    // "SECONDO link " gives "#secondolink" and removes "Secondo Link", while "Quarto" matches no
    // key and removes nothing.
    type(screen.TextBox1, "SECONDO link ");
    click(screen.ButtonElimina);
    assertEquals(List.of("Primo", "Terzo"), shown());
    type(screen.TextBox1, "Quarto");
    click(screen.ButtonElimina);
    assertEquals(List.of("Primo", "Terzo"), shown());
  }

  @Test
  public void eachFolderShowsItsOwnShortcuts() {
    add("Uno", "1");
    // The new folder "Lavoro" becomes current, so its grid starts empty.
    pickFolder(0, "Lavoro");
    assertEquals(List.of(), shown());
    add("Due", "2");
    assertEquals(List.of("Due"), shown());
    pickFolder(1, null);
    assertEquals(List.of("Uno"), shown());
    pickFolder(2, null);
    assertEquals(List.of("Due"), shown());
  }

  @Test
  public void anEmptyOrReservedFolderNameIsRefused() {
    // Both the empty name and the command's own label are refused, so afterwards the picker still
    // lists its two original entries.
    for (String name : List.of("", "+ Crea nuova cartella")) {
      ShadowToast.reset();
      pickFolder(0, name);
      assertEquals("Nome cartella non valido", ShadowToast.getTextOfLatestToast());
    }
    click(screen.ListPicker1);
    assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
  }

  @Test
  public void aShortcutInsertsItsCodeAtTheMarker() {
    add("Parentesi", "(<!cursore>)");
    type(screen.TextBox2, "a<!cursore>b");
    // The code itself contains the marker, so the second click inserts at that new marker:
    // "a(<!cursore>)b" becomes "a((<!cursore>))b".
    click(screen.Button1);
    assertEquals("a(<!cursore>)b", view(screen.TextBox2).getText().toString());
    click(screen.Button1);
    assertEquals("a((<!cursore>))b", view(screen.TextBox2).getText().toString());
    type(screen.TextBox2, "xy");
    // "xy" has no marker, so the code is appended at the end.
    click(screen.Button1);
    assertEquals("xy(<!cursore>)", view(screen.TextBox2).getText().toString());
  }
}
