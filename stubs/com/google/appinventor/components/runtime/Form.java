// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * The screen: an Activity that is its own container.
 */
public class Form extends Activity implements ComponentContainer {
    /**
     * Both methods return this, as in App Inventor's Form, but this stub adds nothing else to a
     * plain Activity and builds no screen layout.
     */
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }
}
