/*
 * Lets item groups rebuild the shared tab array around library tabs, and renames the hotbar group.
 * A rebuild drops earlier library groups and sizes a fresh array. It copies the remaining groups
 * in, renumbering each through setIndex, and builds one library group per library with its slot
 * index. Config puts library tabs after the first twelve groups or after all of them, and can let
 * the primary library take the hotbar tab's place.
 */
package com.ixtevan.creative_library.mixin;

import com.ixtevan.creative_library.DynamicItemGroups;
import com.ixtevan.creative_library.config.Config;
import com.ixtevan.creative_library.library.Library;
import com.ixtevan.creative_library.library.LibraryItemGroup;
import com.ixtevan.creative_library.library.LibrarySet;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1761;
import net.minecraft.class_2561;
import net.minecraft.class_2585;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1761.class)
public class ItemGroupMixin implements DynamicItemGroups {

    /**
     * Shared array of every item group; each rebuild replaces it with a new array.
     */
    @Shadow @Final @Mutable public static class_1761[] field_7921;

    @Shadow @Final @Mutable private int field_7933;

    @Inject(method = "getDisplayName", at = @At("RETURN"), cancellable = true)
    private void creativeLibrary$changeHotBarTranslationKey(CallbackInfoReturnable<class_2561> info) {
        // Only the hotbar group is renamed, and only while a primary library exists and config
        // asks for the swap.
        if (Config.replaceHotBarWithPrimaryLibrary && LibrarySet.getMain() != null && (Object)this == class_1761.field_7925)
            info.setReturnValue(new class_2585(LibrarySet.getMain().name));
    }

    @Override
    public void creativeLibrary$setItemGroupLibraries() {
        // Removing earlier library groups lets a rebuild run again without library tabs piling up.
        List<class_1761> original = Arrays.stream(field_7921).filter(itemGroup -> !(itemGroup instanceof LibraryItemGroup)).collect(Collectors.toList());
        int hotbarAdjuster = Config.replaceHotBarWithPrimaryLibrary && LibrarySet.getMain() != null ? 1 : 0;

        // Example: 14 plain groups, plus 3 universal and 2 server libraries with the primary one
        // among them, gives 14 + 3 + 2 - 1 = 18 slots.
        field_7921 = new class_1761[original.size() + LibrarySet.universal.libraries.size() + LibrarySet.server.libraries.size() - hotbarAdjuster];

        if (Config.libraryTabPositions == Config.LibraryTabPositions.BEFORE)
            creativeLibrary$putLibraryTabsBefore(original);
        else
            creativeLibrary$putLibraryTabsAfter(original);

        System.out.println(Arrays.toString(field_7921));

    }

    private void creativeLibrary$putLibraryTabsBefore(List<class_1761> original) {
        // Expects at least twelve plain groups; the first twelve keep slots 0 to 11.
        for (int i = 0; i < 12; i++) {
            field_7921[i] = original.get(i);
            ((DynamicItemGroups) field_7921[i]).creativeLibrary$setIndex(i);
        }
        int i = 12;
        for (Library library : LibrarySet.universal.libraries) {
            // The primary library takes the hotbar tab's place instead of getting its own tab
            if (Config.replaceHotBarWithPrimaryLibrary && library == LibrarySet.getMain()) continue;
            // The constructor gets the slot index; this method writes nothing into that slot
            // itself.
            new LibraryItemGroup(library,i++);
        }
        if (LibrarySet.server.loaded) {
            for (Library library : LibrarySet.server.libraries) {
                if (Config.replaceHotBarWithPrimaryLibrary && library == LibrarySet.getMain()) continue;
                new LibraryItemGroup(library, i++);
            }
        }
        // Continuing the example, plain groups 12 and 13 land after the four library tabs, in
        // slots 16 and 17.
        if (original.size() > 12) {
            for (int j = 12; j < original.size(); j++) {
                field_7921[i] = original.get(j);
                ((DynamicItemGroups) field_7921[i]).creativeLibrary$setIndex(i);
                i++;
            }
        }
    }

    private void creativeLibrary$putLibraryTabsAfter(List<class_1761> original) {
        int i = 0;
        for (class_1761 itemGroup : original) {
            field_7921[i] = itemGroup;
            ((DynamicItemGroups)field_7921[i]).creativeLibrary$setIndex(i);
            i++;
        }
        for (Library library : LibrarySet.universal.libraries) {
            if (Config.replaceHotBarWithPrimaryLibrary && library == LibrarySet.getMain()) continue;
            new LibraryItemGroup(library,i++);
        }
        // Server libraries get tabs only once loaded; universal ones always follow the plain
        // groups directly.
        if (LibrarySet.server.loaded) {
            for (Library library : LibrarySet.server.libraries) {
                if (Config.replaceHotBarWithPrimaryLibrary && library == LibrarySet.getMain()) continue;
                new LibraryItemGroup(library, i++);
            }
        }
    }

    @Override
    public void creativeLibrary$setIndex(int index) {
        // Called after each group is moved, so its stored index matches its new slot.
        this.field_7933 = index;
    }
}
