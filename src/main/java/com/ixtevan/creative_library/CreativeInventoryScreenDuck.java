/*
 * Lets a caller switch a creative screen to a tab chosen by its index.
 */
package com.ixtevan.creative_library;

import net.minecraft.class_437;

public interface CreativeInventoryScreenDuck {
    public class_437 withTab(int itemGroupIndex);
}
