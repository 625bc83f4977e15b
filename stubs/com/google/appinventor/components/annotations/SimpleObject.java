// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.annotations;

/**
 * Marks a class as a component; external ones are extensions.
 */
public @interface SimpleObject {
    boolean external() default false;
}
