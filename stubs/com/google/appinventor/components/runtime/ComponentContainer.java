// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * What a component is built from: the screen it lives on and that screen's Activity.
 */
public interface ComponentContainer {
    /**
     * Only these two are declared; App Inventor's interface also has $add, which places child
     * components, and setters for child width and height.
     */
    Form $form();

    Activity $context();
}
