/*
 * Client entrypoint: loads the universal libraries from config/creative_library, then asks item
 * group 0, through DynamicItemGroups, to set up the library tabs.
 */
package com.ixtevan.creative_library;

import com.ixtevan.creative_library.library.LibrarySet;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1761;

public class CreativeLibrary implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        LibrarySet.universal.load(Path.of("config/creative_library"));
        ((DynamicItemGroups) class_1761.field_7921[0]).creativeLibrary$setItemGroupLibraries();
    }
}
