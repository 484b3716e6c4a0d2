/*
 * Holds two client options read from system properties when the class initializes.
 */
package com.ixtevan.creative_library.config;

/** Read once from system properties. */
public class Config {
    public static boolean replaceHotBarWithPrimaryLibrary = Boolean.getBoolean("creativeLibrary.replaceHotBarWithPrimaryLibrary");
    /**
     * If the property is absent, the value is AFTER; any other text must match an enum name
     * exactly, or valueOf throws.
     */
    public static LibraryTabPositions libraryTabPositions = LibraryTabPositions.valueOf(System.getProperty("creativeLibrary.libraryTabPositions", "AFTER"));

    public enum LibraryTabPositions { BEFORE, AFTER }
}
