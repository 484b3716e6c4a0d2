/*
 * Runs under KnotRunner so the mod's mixins apply, starts the mod through Knot, then checks the
 * tab array from slot 11 and the items of a chosen tab. The Config fields are static, so they are
 * reset before each test.
 */
package com.ixtevan.creative_library;

import static org.junit.Assert.*;

import com.ixtevan.creative_library.config.Config;

import java.util.*;

import net.fabricmc.loader.*;
import net.minecraft.*;

import org.junit.*;
import org.junit.runner.RunWith;

@RunWith(KnotRunner.class)
public class CreativeLibraryTest {
    /**
     * The single stone stack that the blocks tab is expected to list.
     */
    private static final List<class_1799> BLOCKS = List.of(new class_1799(new class_1792(new class_2960("minecraft:stone"))));

    @Before
    public void defaults() {
        Config.replaceHotBarWithPrimaryLibrary = false;
        Config.libraryTabPositions = Config.LibraryTabPositions.AFTER;
    }

    /**
     * Lists slot 11, the last game tab, and any tabs after it as index:id.
     */
    private static String tabsFrom11() {
        return Arrays.asList(class_1761.field_7921).subList(11, class_1761.field_7921.length).toString();
    }

    private static List<class_1799> select(int tab) {
        // Selects the tab through the mixin's duck interface and reads the screen's item list.
        return ((class_481) ((CreativeInventoryScreenDuck) new class_481()).withTab(tab)).itemList;
    }

    @Test
    public void startAddsLibraryTabsAfterTheGameTabs() throws Exception {
        Knot.main(null);
        // A second start checks that the library tabs are not added twice.
        Knot.main(null);
        assertEquals("[11:tab11, 12:blocks, 13:wool]", tabsFrom11());
        assertEquals(BLOCKS, select(12));
    }

    @Test
    public void beforeMovesOtherModsTabsAfterTheLibraries() throws Exception {
        // Grows the array to 13 so another mod's tab takes slot 12 first; BEFORE must then move it
        // to 14.
        class_1761.field_7921 = Arrays.copyOf(class_1761.field_7921, 13);
        new class_1761(12, "other");
        Config.libraryTabPositions = Config.LibraryTabPositions.BEFORE;
        Knot.main(null);
        assertEquals("[11:tab11, 12:blocks, 13:wool, 14:other]", tabsFrom11());
        // Restores the 12 game slots for later tests.
        class_1761.field_7921 = Arrays.copyOf(class_1761.field_7921, 12);
    }

    @Test
    public void primaryLibraryTakesTheHotbarTab() throws Exception {
        Config.replaceHotBarWithPrimaryLibrary = true;
        Knot.main(null);
        // The first library, blocks, takes hotbar slot 10, so only wool is appended.
        assertEquals("[11:tab11, 12:wool]", tabsFrom11());
        assertEquals("blocks", class_1761.field_7925.getDisplayName().getString());
        assertEquals(BLOCKS, select(10));
    }
}
