/*
 * Defines a main-hand weapon enchantment and a Forge-bus handler that turns its level into entity
 * reach. Each time Forge gathers a stack's attribute modifiers, the handler reads this
 * enchantment's level from the stack's tags. Only for the main-hand slot, it adds 0.5 reach per
 * level as a flat ADDITION modifier.
 */
package com.calrilia.ogvorpalench.enchants;

import com.calrilia.ogvorpalench.OGVorpalEnch;
import com.calrilia.ogvorpalench.init.EnchantmentInit;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class PolearmEnchantment extends Enchantment {
    public PolearmEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public int m_6183_(int lvl) {
        // Level 1 gives 11 and level 4 gives 29.
        return 5 + lvl * 6;
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class PolearmRangeBoostHandler {
        @SubscribeEvent
        public static void boostRange (ItemAttributeModifierEvent event) {
            // The level is 0 for stacks without the enchantment, which skips the modifier.
            int lvl = EnchantmentHelper.getTagEnchantmentLevel(EnchantmentInit.POLEARM.get(), event.getItemStack());
            if (lvl > 0) {
                // This check keeps the reach from being added when the stack is queried for a slot
                // other than the main hand.
                if (event.getSlotType() == EquipmentSlot.MAINHAND) {
                    // Level 4 gives 0.5 × 4 = +2.0 entity reach, added to the base value under the
                    // fixed POLEARM_RANGE_UUID.
                    event.addModifier(ForgeMod.ENTITY_REACH.get(),
                            new AttributeModifier(OGVorpalEnch.POLEARM_RANGE_UUID,
                            "POLEARM_RANGE",  0.5f * lvl,
                            AttributeModifier.Operation.ADDITION));
                }
            }
        }
    }
}
