/*
 * Defines a single-value enchantment for any breakable item in either hand or any armour slot. It
 * also sets up a Forge-bus handler that writes an "Unbreakable" value of 1 into a stack's tag
 * whenever that stack carries the enchantment and its attribute modifiers are queried.
 */
package com.calrilia.ogvorpalench.enchants;

import com.calrilia.ogvorpalench.init.EnchantmentInit;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ImperishableEnchantment extends Enchantment {

    public ImperishableEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.BREAKABLE,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND,
                        EquipmentSlot.CHEST, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.HEAD});
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int lvl) {
        // Ignores lvl and returns 30 for any input.
        return 30;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ImperishableBoostHandler {
        @SubscribeEvent
        public static void boostImperishable (ItemAttributeModifierEvent event) {
            // There is no slot check here, so the tag is written on a query for any slot, not only
            // the main hand.
            int lvl = EnchantmentHelper.getTagEnchantmentLevel(EnchantmentInit.IMPERISHABLE.get(), event.getItemStack());
            if (lvl > 0) {
                // The write goes through m_41783_ and m_128405_ on the stack, and it only happens
                // when the level read above is positive.
                event.getItemStack().m_41783_().m_128405_("Unbreakable", 1);
            }
        }
    }
}
