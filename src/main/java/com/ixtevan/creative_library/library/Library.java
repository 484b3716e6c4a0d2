/*
 * Turns a named list of text lines into item stacks, one for each non-blank line, each looked up
 * by id in the item registry.
 */
package com.ixtevan.creative_library.library;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class Library {
    public final String name;
    private final List<class_1799> items;

    /** Each non-blank line is an item id. */
    public Library(String name, List<String> lines) {
        this.name = name;
        // The stacks are built once; toList returns an unmodifiable list, so callers of getItems
        // cannot change it.
        this.items = lines.stream().filter(id -> !id.isBlank())
                .map(id -> new class_1799(class_2378.field_11142.method_10223(new class_2960(id)))).toList();
    }

    public List<class_1799> getItems() {
        return items;
    }
}
