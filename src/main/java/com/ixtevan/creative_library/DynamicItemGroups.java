/*
 * Lets an item group rebuild the shared tab array and take a new index.
 */
package com.ixtevan.creative_library;

public interface DynamicItemGroups {
    public void creativeLibrary$setItemGroupLibraries();
    public void creativeLibrary$setIndex(int index);
}
