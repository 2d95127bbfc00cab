/*
 * Defines a weapon enchantment, plus a LivingHurtEvent handler that randomly multiplies the damage
 * an entity takes when the attacker's func_70694_bm stack carries it. The attacker comes from the
 * source's func_76346_g and must be living. The level sets both the proc chance and the multiplier
 * range. With sound effects enabled, the sound played depends on whether the scaled amount would
 * bring the target's func_110143_aJ to zero.
 */
package com.calrilia.enchantment;

import com.calrilia.vorpalweapon.ConfigurationHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class VorpalWeaponEnchantment  extends Enchantment{

    public VorpalWeaponEnchantment(int id, int rarity) {
        super(id, rarity, EnumEnchantmentType.weapon);
    }

    /**
     * Steps by 10 per level, giving 5, 15, 25, 35 and 45 for levels 1 to 5, with func_77317_b 25
     * higher.
     */
    @Override
    public int func_77321_a(int level)
    {
        return 5 + (level - 1) * 10;
    }

    @Override
    public int func_77317_b(int level)
    {
        return this.func_77321_a(level) + 25;
    }

    @Override
    public int func_77325_b()
    {
        return 5;
    }

    public int func_77319_d() {
        return 1;
    }

    public Enchantment func_77322_b(String name)
    {
    	this.field_77350_z = "ench.vorpal.name";
    	return this;
    }

    public String func_77320_a()
    {
    	return "ench.vorpal.name";
    }

    public static class VorpalDamageBoostHandler{
        @SubscribeEvent
        public void boostDamage(LivingHurtEvent event) {
            if (!(event.source.func_76346_g() == null) && event.source.func_76346_g() instanceof EntityLivingBase) {
                EntityLivingBase e = (EntityLivingBase) event.source.func_76346_g();
                int lvl = EnchantmentHelper.func_77506_a(ConfigurationHandler.VorpalWeaponEnchID, e.func_70694_bm());
                // Only sources whose func_76355_l is "player" are scaled, even when a living
                // attacker holds an enchanted stack.
                if (lvl > 0 && event.source.func_76355_l()=="player") {
                    int i = 5 + 5 * lvl; // proc chance in percent, ranges from 10 to 30 (%)
                    // The roll uses the hurt entity's random source, not the attacker's.
                    int k = event.entityLiving.func_70681_au().nextInt(100);
                    if (k < i) {
                        // At level 1 the bound is 400, so j runs from 2.00 to 5.99. At level 5 the
                        // bound is 1600, so j reaches 17.99.
                        float j = 2 + event.entityLiving.func_70681_au().nextInt(((lvl + 1) * 3 - 2) * 100) / 100F;
                        event.ammount *= j;
                        if (ConfigurationHandler.UseSFX) {
                            // Tested after scaling, so the kill sound reflects the multiplied
                            // amount.
                            if (event.entityLiving.func_110143_aJ() - event.ammount <= 0)
                                event.entityLiving.func_85030_a("vw:vorpal_sound_kill", 0.5F, 0.7F + event.entityLiving.func_70681_au().nextInt(60) / 100.0F);
                            else
                                event.entityLiving.func_85030_a("vw:vorpal_sound", 0.5F, 0.7F + event.entityLiving.func_70681_au().nextInt(60) / 100.0F);
                        }
                    }
                }
            }

        }
    }



}
