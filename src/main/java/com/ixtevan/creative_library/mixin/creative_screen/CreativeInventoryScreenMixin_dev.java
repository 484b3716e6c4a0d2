/*
 * Lets a creative screen select a tab by index. When config asks, it fills the hotbar tab with the
 * primary library's items instead of its own rows. It also holds a helper that returns one of
 * sixteen block constants at random.
 */
package com.ixtevan.creative_library.mixin.creative_screen;

import com.ixtevan.creative_library.CreativeInventoryScreenDuck;
import com.ixtevan.creative_library.config.Config;
import com.ixtevan.creative_library.library.LibrarySet;

import java.util.Collection;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2371;
import net.minecraft.class_437;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_481.class)
public class CreativeInventoryScreenMixin_dev implements CreativeInventoryScreenDuck {

    @Shadow
    private void setSelectedTab(class_1761 itemGroup) {}

    @Override
    public class_437 withTab(int itemGroupIndex) {
        // Reads the shared group array, so the index must be within its current length.
        setSelectedTab(class_1761.field_7921[itemGroupIndex]);
        return (class_437) (Object) this;
    }

    /**
     * Counts redirected addAll calls across every selection on this screen instance.
     */
    private int runNumber = 0;

    @Redirect(method = "setSelectedTab", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/collection/DefaultedList;addAll(Ljava/util/Collection;)Z"))
    private boolean creativeLibrary$getItems_dev(class_2371<class_1799> list, Collection<class_1799> hotbarRow) {
        // Without the option or a primary library, the original rows are added unchanged.
        if (!Config.replaceHotBarWithPrimaryLibrary || LibrarySet.getMain() == null)
            return list.addAll(hotbarRow);
        else if (runNumber++ == 8) {
            runNumber = 0;
            return list.addAll(LibrarySet.getMain().getItems());
        }
        else return false;
    }

    private class_1935 randomWool() {
        // Math.random is below 1, so the product truncates to 0 through 15 and each case is
        // equally likely.
        return switch ((int) (Math.random() * 16)) {
            case 0 -> class_2246.field_10446;
            case 1 -> class_2246.field_10095;
            case 2 -> class_2246.field_10215;
            case 3 -> class_2246.field_10294;
            case 4 -> class_2246.field_10490;
            case 5 -> class_2246.field_10028;
            case 6 -> class_2246.field_10459;
            case 7 -> class_2246.field_10423;
            case 8 -> class_2246.field_10222;
            case 9 -> class_2246.field_10619;
            case 10 -> class_2246.field_10259;
            case 11 -> class_2246.field_10514;
            case 12 -> class_2246.field_10113;
            case 13 -> class_2246.field_10170;
            case 14 -> class_2246.field_10314;
            case 15 -> class_2246.field_10146;
            default -> null;
        };
    }
}
