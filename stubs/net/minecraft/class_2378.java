// Stand-in for Minecraft's Registry: field_11142 holds an item for every id.
package net.minecraft;

public class class_2378 {
    public static final class_2378 field_11142 = new class_2378();

    public class_1792 method_10223(class_2960 id) {
        return new class_1792(id);
    }
}
