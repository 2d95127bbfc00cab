/*
 * Defines a bow enchantment whose func_151368_a hook sometimes strikes a living target a second
 * time. Both the chance and a random multiplier rise with level. The bonus damage also adds
 * EnchantmentHelper.func_77512_a for the user and target, and doubles when the user meets the
 * falling conditions.
 */
package com.calrilia.enchantment;

import com.calrilia.vorpalweapon.ConfigurationHandler;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;

public class SerratedArrowheadsEnchantment  extends Enchantment{

    public SerratedArrowheadsEnchantment(int id, int rarity) {
        super(id, rarity,EnumEnchantmentType.bow);
    }

    /**
     * Level 1 gives 5 and level 7 gives 35, with func_77317_b always 15 higher.
     */
    @Override
    public int func_77321_a(int level)
    {
        return 5 + (level - 1) * 5;
    }

    @Override
    public int func_77317_b(int level)
    {
        return this.func_77321_a(level) + 15;
    }

    @Override
    public int func_77325_b()
    {
        return 7;
    }

    public int func_77319_d() {
        return 1;
    }

    public Enchantment func_77322_b(String name)
    {
    	this.field_77350_z = "ench.impulse.name";
    	return this;
    }

    public String func_77320_a()
    {
    	return "ench.impulse.name";
    }

    public void func_151368_a(EntityLivingBase user, Entity target, int level)
    {
        if (target instanceof EntityLivingBase)
        {
            EntityLivingBase targetLiving = (EntityLivingBase)target;

            // k is 0 to 99, so level 1 procs on 0 to 14 (15 percent) and level 7 on 45 percent.
            int i = 10+5*(level); // proc chance in percent, 5 more per enchantment level
            int k = user.func_70681_au().nextInt(100);
            if(k<i)
            {
                // The bound simplifies to level times 200, so level 1 gives j from 2.00 to 3.99
                // and level 3 up to 7.99. level must be at least 1, since nextInt rejects a bound
                // of 0.
                float j = 2+user.func_70681_au().nextInt(((level+1)*2-2)*100)/100F;
                double edmg=((level )+ EnchantmentHelper.func_77512_a(user, targetLiving))*j;

                // doubled while the user is falling (critical hit conditions)
                boolean flag = user.field_70143_R > 0.0F && !user.field_70122_E && !user.func_70617_f_() && !user.func_70090_H() && !user.func_70644_a(Potion.field_76440_q) && user.field_70154_o == null;

                if (flag)
                {
                    edmg *= 2.0D;
                }
                // Applied as a separate damage call whose source is built from the user, with the
                // double cast down to float.
                targetLiving.func_70097_a(DamageSource.func_76358_a(user), (float)edmg);
                // Pitch varies between 0.70 and 1.29.
                if(ConfigurationHandler.UseSFX)
                    targetLiving.func_85030_a("vw:impulse_sound", 2.0F, 0.7F + targetLiving.func_70681_au().nextInt(60) / 100.0F);
            }
        }
    }


}
