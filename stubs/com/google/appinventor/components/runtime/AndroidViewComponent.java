// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * A component that shows a view on the screen.
 */
public abstract class AndroidViewComponent {
    /**
     * Only getView is declared; App Inventor's class also takes its container in the constructor
     * and has Visible, Width and Height properties.
     */
    public abstract View getView();
}
