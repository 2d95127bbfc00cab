// Stand-in for Forge's ItemAttributeModifierEvent, written from this project's calls.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

/**
 * The modifier list starts empty, unlike Forge's event, which starts from the item's default
 * modifiers for the slot.
 */
public class ItemAttributeModifierEvent {
    private final ItemStack stack;
    private final EquipmentSlot slot;
    /** Host: the modifiers added, in order. */
    public final List<Map.Entry<Attribute, AttributeModifier>> modifiers = new ArrayList<>();

    public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slot) {
        this.stack = stack;
        this.slot = slot;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public EquipmentSlot getSlotType() {
        return slot;
    }

    /**
     * Every call appends, so the list keeps each handler's modifier in posting order, with
     * duplicates included.
     */
    public void addModifier(Attribute attribute, AttributeModifier modifier) {
        modifiers.add(Map.entry(attribute, modifier));
    }
}
