/*
 * Reports whether night mode is on, as a read-only App Inventor property of a non-visible
 * extension. The constructor keeps the form's context, which the query later uses to read the
 * current configuration. The query trusts the app-wide default night mode from AppCompatDelegate
 * first, and reads the configuration's night bits only when that default is neither forced on nor
 * forced off.
 */
package io.zaldatec.extension;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(
        version = 1,
        description = "Simple 'Night Mode' extension. Powered by Alex. (c)2019 NightModeDemo.example",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "http://s2.googleusercontent.com/s2/favicons?domain_url=http://nightmodedemo.example")
@SimpleObject(external = true)
public class NightMode extends AndroidNonvisibleComponent implements Component {
    /**
     * Tag for the debug line logged when the component is built.
     */
    private final String LOG_TAG = "NightMode";
    private ComponentContainer container;
    private Context context;

    public NightMode(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        // Kept so the query can reach the current resource configuration.
        this.context = container.$context();
        Log.d(LOG_TAG, "NightMode created");
    }

    //standard night mode query
    @SimpleProperty(description = "Returns true if the device night mode is on.")
    public boolean isNightModeActive()
    {
        // Only MODE_NIGHT_YES and MODE_NIGHT_NO settle the answer here; any other mode, such as
        // follow-system, falls through to the configuration check.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        if(nightMode == AppCompatDelegate.MODE_NIGHT_YES){
            return true;
        }
        else{
            if(nightMode == AppCompatDelegate.MODE_NIGHT_NO){
                return false;
            }
        }

        //no explicit default night mode set, so fall back to the night bits of the current configuration
        switch (this.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            // Masking uiMode keeps only the night bits, so only UI_MODE_NIGHT_YES yields true.
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_NO:
                return false;
            // An undefined night state is reported as off, the same as any unexpected value.
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                return false;
            default:
                return false;
        }
    }



}
