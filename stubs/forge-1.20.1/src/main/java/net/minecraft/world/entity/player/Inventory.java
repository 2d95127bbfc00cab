// Stand-in for the game's Inventory, written from this project's calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public int f_35977_;
    private final ItemStack[] items = new ItemStack[36];

    public ItemStack m_8020_(int slot) {
        return items[slot] == null ? ItemStack.EMPTY : items[slot];
    }

    /** Host: puts a stack in a slot. */
    public void set(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
