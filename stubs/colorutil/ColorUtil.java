// Stand-in for the third-party colour extension that the screen uses as ColorUtil1: IsLight tells
// whether a colour's luminance is over one half.
package colorutil;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class ColorUtil extends AndroidNonvisibleComponent {
  public ColorUtil(ComponentContainer container) {
    super(container.$form());
  }

  public boolean IsLight(int argb) {
    int red = (argb >> 16) & 0xFF;
    int green = (argb >> 8) & 0xFF;
    int blue = argb & 0xFF;
    return (0.299 * red + 0.587 * green + 0.114 * blue) / 255 > 0.5;
  }
}
