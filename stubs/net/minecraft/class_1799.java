// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1935 item) {}
