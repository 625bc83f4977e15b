// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.annotations;

/**
 * Libraries the component needs, comma separated.
 */
public @interface UsesLibraries {
    /**
     * Only the comma-separated string exists here; App Inventor's annotation also takes the names
     * as a String array value.
     */
    String libraries() default "";
}
