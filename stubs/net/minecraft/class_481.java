// Stand-in for Minecraft's CreativeInventoryScreen.
package net.minecraft;

import java.util.List;

public class class_481 extends class_437 {
    public final class_2371<class_1799> itemList = new class_2371<>();

    private void setSelectedTab(class_1761 group) {
        itemList.clear();
        // For field_7925 this stub leaves itemList empty, unlike Minecraft, which fills the search
        // tab with matching items.
        if (group != class_1761.field_7925) group.appendStacks(itemList);
        else for (int row = 0; row < 9; row++) itemList.addAll(List.of());
    }
}
