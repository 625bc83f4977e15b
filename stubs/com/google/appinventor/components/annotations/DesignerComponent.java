// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

/**
 * Marks a component for the designer: App Inventor's extension build lists it by these values.
 */
public @interface DesignerComponent {
    int version() default 1;

    /**
     * Only these elements are declared; App Inventor's own annotation also has others, such as
     * showOnPalette and helpUrl.
     */
    String description() default "";

    ComponentCategory category();

    boolean nonVisible() default false;

    String iconName() default "";
}
