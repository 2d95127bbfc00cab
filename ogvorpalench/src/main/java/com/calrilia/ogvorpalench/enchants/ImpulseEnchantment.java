/*
 * Defines a bow enchantment whose Forge-bus handler may multiply the damage of each
 * LivingHurtEvent. The level is taken from the entity that the damage source's m_7639_ returns.
 * When a random roll succeeds, the damage is scaled by a random factor and a sound plays on the
 * hurt entity.
 */
package com.calrilia.ogvorpalench.enchants;

import com.calrilia.ogvorpalench.init.EnchantmentInit;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ImpulseEnchantment extends Enchantment {

    public ImpulseEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.BOW, new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
    }

    @Override
    public int m_6586_() {
        return 7;
    }

    @Override
    public int m_6183_(int lvl) {
        return 1 + lvl * 5;
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ImpulseDamageHandler {
        @SubscribeEvent
        public static void boostImpulseDamage(LivingHurtEvent event) {
            try {
                // The cast throws ClassCastException when that entity is not a LivingEntity, and
                // the catch below then leaves the damage untouched.
                int level = EnchantmentHelper.m_44836_(EnchantmentInit.IMPULSE.get(), (LivingEntity)event.getSource().m_7639_());

                if (level > 0) {
                    // The chance is 15% at level 1 and rises 5 points per level, reaching 45% at
                    // level 7.
                    if (Math.random() <= (10 + 5 * level) / 100.0F) {
                        // The factor is 2 plus a random share of 2 × level: level 1 gives 2 to
                        // under 4, and level 3 gives 2 to under 8.
                        float j = 2.0F + (float) Math.random() * (2 * (level + 1) - 2);
                        event.setAmount(event.getAmount() * j);
                        event.getEntity().m_5496_(SoundEvents.f_11738_, 1.0f, 0.1f);
                    }
                }
            } catch (ClassCastException | NullPointerException ignored) { }
        }
    }
}
