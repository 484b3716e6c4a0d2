// Stand-in for Minecraft's ItemGroup: the 12 tabs, field_7925 the saved-hotbars one.
package net.minecraft;

public class class_1761 {
    public static class_1761[] field_7921 = new class_1761[12];
    public static final class_1761 field_7925 = new class_1761(10, "hotbar");

    static {
        for (int i = 0; i < 12; i++)
            if (i != 10) new class_1761(i, "tab" + i);
    }

    private final int field_7933;
    private final String id;

    public class_1761(int index, String id) {
        field_7933 = index;
        this.id = id;
        field_7921[index] = this;
    }

    public class_2561 getDisplayName() {
        // Gives the raw id as literal text; Minecraft's translates itemGroup.<id>.
        return new class_2585(id);
    }

    public void appendStacks(class_2371<class_1799> stacks) {}

    @Override
    public String toString() {
        return field_7933 + ":" + id;
    }
}
