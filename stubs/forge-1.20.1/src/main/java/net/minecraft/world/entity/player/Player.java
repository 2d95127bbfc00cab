// Stand-in for the game's Player, written from this project's calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public ItemStack m_21120_(InteractionHand hand) {
        return getItem(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** The main hand holds the inventory's selected slot. */
    @Override
    public ItemStack getItem(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.m_8020_(inventory.f_35977_) : super.getItem(slot);
    }
}
