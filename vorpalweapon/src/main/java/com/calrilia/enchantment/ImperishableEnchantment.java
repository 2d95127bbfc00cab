/*
 * Defines an enchantment for breakable items, plus a tick handler that keeps each inventory
 * stack's Unbreakable tag in step with it. An enchanted stack that is not yet Unbreakable gets
 * both Unbreakable and an Imperishable marker set. Once the enchantment is gone, both tags are
 * removed, but only from stacks carrying the marker, so stacks made Unbreakable some other way
 * keep their tag.
 */
package com.calrilia.enchantment;

import com.calrilia.vorpalweapon.ConfigurationHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.item.ItemStack;

public class ImperishableEnchantment  extends Enchantment{

    public ImperishableEnchantment(int id, int rarity) {
        super(id, rarity, EnumEnchantmentType.breakable);
    }

    /**
     * Same curve as the disassemble enchantment: 5, 10, 15 and so on, with func_77317_b fixed at
     * 30 above it.
     */
    @Override
    public int func_77321_a(int level)
    {
        return 5 + (level - 1) * 5;
    }

    @Override
    public int func_77317_b(int level)
    {
        return this.func_77321_a(level) + 30;
    }

    @Override
    public int func_77325_b()
    {
        return 1;
    }

    public int func_77319_d() {
        return 1;
    }
    
    /**
     * The name argument is ignored in favour of the fixed key that func_77320_a also returns.
     */
    public Enchantment func_77322_b(String name)
    {
    	this.field_77350_z = "ench.imperishable.name";
    	return this;
    }

    public String func_77320_a()
    {
    	return "ench.imperishable.name";
    }


    public static class ImperishableHandler {
        @SubscribeEvent
        public void boostDurability(TickEvent.PlayerTickEvent event) {
            // Returns in the END phase where field_72995_K is false, so the scan runs in the START
            // phase on both sides and in the END phase only where field_72995_K is true.
            if(event.phase == TickEvent.Phase.END && ! event.player.field_70170_p.field_72995_K){
                return;
            }
            if(event.player != null) {


                // Visits every slot index below func_70302_i_ on each tick that gets this far.
                for(int i=0;i<event.player.field_71071_by.func_70302_i_();i++)
                {
                    ItemStack is=event.player.field_71071_by.func_70301_a(i);
                    // Skips stacks already flagged Unbreakable, so the marker is never added to a
                    // stack made unbreakable elsewhere.
                    if(is!=null && is.func_77948_v() && !is.func_77978_p().func_74767_n("Unbreakable"))
                    {
                        int lvl = EnchantmentHelper.func_77506_a(ConfigurationHandler.ImperishableEnchID, is);
                        if (lvl > 0) { // has enchantment
                            is.field_77990_d.func_74757_a("Unbreakable", true);
                            is.field_77990_d.func_74757_a("Imperishable", true);
                        }
                    }

                    // Runs after the first block in the same iteration, so a stack marked just now
                    // still has its level and keeps both tags.
                    if(is!=null && is.func_77942_o() && is.func_77978_p().func_74767_n("Imperishable") && is.func_77978_p().func_74767_n("Unbreakable"))
                    {
                        int lvl = EnchantmentHelper.func_77506_a(ConfigurationHandler.ImperishableEnchID,is);
                        if (lvl <= 0) { // has not enchantment anymore
                            is.field_77990_d.func_82580_o("Unbreakable");
                            is.field_77990_d.func_82580_o("Imperishable");
                        }
                    }

                }
            }
        }
    }

}
