/*
 * A creative tab backed by a library: the library name is the group id, and its stacks fill the
 * tab.
 */
package com.ixtevan.creative_library.library;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

public class LibraryItemGroup extends class_1761 {
    private final Library library;

    public LibraryItemGroup(Library library, int index) {
        super(index, library.name);
        this.library = library;
    }

    @Override
    public void appendStacks(class_2371<class_1799> stacks) {
        stacks.addAll(library.getItems());
    }
}
