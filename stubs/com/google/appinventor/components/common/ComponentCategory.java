// Stand-in for App Inventor, the host that loads these extensions; it is served by no registry here.
package com.google.appinventor.components.common;

/**
 * Designer palette groups; extensions go in their own.
 */
public enum ComponentCategory {
    /**
     * Only EXTENSION is defined; App Inventor's enum also lists its built-in palette groups, such
     * as USERINTERFACE and LAYOUT.
     */
    EXTENSION
}
