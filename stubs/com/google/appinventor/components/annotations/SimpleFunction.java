// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.annotations;

/**
 * Marks a method as a block.
 */
public @interface SimpleFunction {
    /**
     * Only description is declared; App Inventor's SimpleFunction also has userVisible.
     */
    String description() default "";
}
