// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.runtime;

/**
 * A component with no view of its own, built with the screen it belongs to.
 */
public abstract class AndroidNonvisibleComponent {
    /**
     * The form is ignored and no field holds it; App Inventor's constructor stores the form for
     * the component to use.
     */
    protected AndroidNonvisibleComponent(Form form) {
    }
}
