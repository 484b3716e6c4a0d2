// Stand-in for Minecraft's Blocks: the wool fields the mod names, left unset.
package net.minecraft;

public class class_2246 {
    public static class_1935 field_10446, field_10095, field_10215, field_10294, field_10490, field_10028, field_10459,
            field_10423, field_10222, field_10619, field_10259, field_10514, field_10113, field_10170, field_10314, field_10146;
}
