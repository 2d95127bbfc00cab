/*
 * Defines a weapon enchantment whose Forge-bus handler may multiply the damage of each
 * LivingHurtEvent. It works like ImpulseEnchantment but has a lower chance at the same level and a
 * wider factor. The level comes from the entity that the damage source's m_7639_ returns, and a
 * successful roll scales the damage and plays three sounds on the hurt entity.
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

public class VorpalEnchantment extends Enchantment {
    public VorpalEnchantment() {
        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    public int m_6183_(int lvl) {
        return 5 + lvl * 6;
    }
    
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class VorpalDamageHandler {
        @SubscribeEvent
        public static void boostVorpalDamage(LivingHurtEvent event) {
            try {
                // If that entity is not living, the cast fails, and the catch swallows the error
                // and leaves the amount as it was.
                int level = EnchantmentHelper.m_44836_(EnchantmentInit.OGVORPAL.get(), (LivingEntity)event.getSource().m_7639_());

                if (level > 0) {
                    // The chance is (5 + 5 × level)%: 10% at level 1 and 30% at level 5.
                    if (Math.random() <= (5 + 5 * level) / 100.0F) {
                        // Since 3 × (level + 1) − 2 equals 3 × level + 1, level 1 yields a factor
                        // from 2 to under 6, and level 5 a factor from 2 to under 18.
                        float j = 2.0F + (float) Math.random() * (3 * (level + 1) - 2);
                        event.setAmount(event.getAmount() * j);
                        event.getEntity().m_5496_(SoundEvents.f_11983_, 1.0f, 0.1f);
                        event.getEntity().m_5496_(SoundEvents.f_11794_, 1.0f, 0.1f);
                        event.getEntity().m_5496_(SoundEvents.f_12558_, 0.3f, 0.1f);
                    }
                }
            } catch (ClassCastException | NullPointerException ignored) { }
        }
    }
}
