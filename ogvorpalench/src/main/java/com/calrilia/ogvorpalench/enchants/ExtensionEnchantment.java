/*
 * Defines an enchantment for digging tools held in the main hand, plus a Forge-bus handler that
 * turns its level into extra block reach. Whenever Forge gathers a stack's attribute modifiers,
 * the handler reads this enchantment's level from the stack's tags. For the main-hand slot only,
 * it then adds half a block of reach per level.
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

public class ExtensionEnchantment extends Enchantment {

    public ExtensionEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 6;
    }

    @Override
    public int m_6183_(int lvl) {
        // Grows linearly with the level: level 1 gives 11 and level 6 gives 41.
        return 5 + lvl * 6;
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ExtensionRangeBoostHandler {
        @SubscribeEvent
        public static void boostExtensionRange (ItemAttributeModifierEvent event) {
            // The level is read from the stack itself, not from whoever holds it, and is 0 when
            // the stack lacks the enchantment, which skips the modifier.
            int lvl = EnchantmentHelper.getTagEnchantmentLevel(EnchantmentInit.EXTENSION.get(), event.getItemStack());
            if (lvl > 0) {
                // The event fires once for each slot the stack is queried for, so without this
                // check the reach bonus would also be added for other slots.
                if (event.getSlotType() == EquipmentSlot.MAINHAND) {
                    // ADDITION adds the amount to the base value: level 6 gives 0.5 × 6 = +3.0
                    // block reach, under the fixed EXTENSION_UUID.
                    event.addModifier(ForgeMod.BLOCK_REACH.get(),
                            new AttributeModifier(OGVorpalEnch.EXTENSION_UUID,
                            "EXTENSION_RANGE",  0.5f * lvl,
                            AttributeModifier.Operation.ADDITION));
                }
            }
        }
    }
}
