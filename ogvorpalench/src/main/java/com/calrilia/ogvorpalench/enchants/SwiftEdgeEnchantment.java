/*
 * Defines a main-hand weapon enchantment and a Forge-bus handler that converts its level into a
 * flat bonus on Attributes.f_22283_. On each attribute-modifier query for a stack, the handler
 * reads the level from the stack's tags. It adds 0.4 per level, but only when the queried slot is
 * the main hand.
 */
package com.calrilia.ogvorpalench.enchants;

import com.calrilia.ogvorpalench.OGVorpalEnch;
import com.calrilia.ogvorpalench.init.EnchantmentInit;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SwiftEdgeEnchantment extends Enchantment {

    public SwiftEdgeEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public int m_6183_(int lvl) {
        // This grows faster than the 5 + 6 × lvl used by the other weapon enchantments here: level
        // 1 gives 13 and level 3 gives 29.
        return 5 + lvl * 8;
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class SwiftAttackBoostHandler {
        @SubscribeEvent
        public static void boostSwiftAttack (ItemAttributeModifierEvent event) {
            int lvl = EnchantmentHelper.getTagEnchantmentLevel(EnchantmentInit.SWIFT.get(), event.getItemStack());
            if (lvl > 0) {
                // Restricting the bonus to MAINHAND keeps it from applying when the stack is
                // queried for another slot.
                if (event.getSlotType() == EquipmentSlot.MAINHAND) {
                    // Level 3 gives 0.4 × 3 = +1.2, added to the base value under the fixed
                    // SWIFT_EDGE_UUID.
                    event.addModifier(Attributes.f_22283_,
                            new AttributeModifier(OGVorpalEnch.SWIFT_EDGE_UUID,
                                    "SWFIFT_EDGE", 0.4f * lvl,
                                    AttributeModifier.Operation.ADDITION));
                }
            }
        }
    }
}
