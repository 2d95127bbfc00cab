// Stand-in for the game's ItemStack, written from this project's calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * The raw count is returned even for an empty stack, whereas the game reports 0 for an empty
     * stack.
     */
    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public ListTag m_41785_() {
        return tag != null && tag.get("Enchantments") instanceof ListTag list ? list : new ListTag();
    }

    /** Host: the item. */
    public Item getItem() {
        return item;
    }

    /** Host: appends an enchantment entry {id: "modid:name", lvl} to the "Enchantments" list. */
    public ItemStack enchant(String id, int level) {
        if (tag == null)
            tag = new CompoundTag();
        if (!(tag.get("Enchantments") instanceof ListTag))
            tag.put("Enchantments", new ListTag());
        CompoundTag entry = new CompoundTag();
        entry.put("id", id);
        entry.put("lvl", (short) level);
        m_41785_().add(entry);
        return this;
    }
}
