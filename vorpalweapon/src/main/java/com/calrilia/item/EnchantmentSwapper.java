/*
 * Defines a consumable item that moves the enchantments from the stack left of the selected slot
 * onto the stack to its right. Entries are merged by id, keeping the higher lvl, and target
 * entries without a source match are appended after them. The source then loses its ench tag, one
 * swapper is used up and an anvil sound plays.
 */
package com.calrilia.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public class EnchantmentSwapper extends Item{

    public EnchantmentSwapper(String name,int maxstackSize)
    {
        this.func_77655_b(name);
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.func_77625_d(maxstackSize);

    }

    /**
     * Only acts when field_70461_c is 1 to 7, which keeps both neighbour indices within 0 to 8,
     * and both neighbour slots hold stacks. Otherwise the stack is returned unchanged and nothing
     * is consumed.
     */
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        // Left slot is used for Source
        // Right slot is used for Target

        if( player.field_71071_by.field_70461_c <1 || player.field_71071_by.field_70461_c > 7 || player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c-1] == null || player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c+1] == null)
            return itemstack;

        // An unenchanted source aborts, but a target without a list is allowed and is treated as
        // null below.
        if( player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c-1].func_77986_q() == null)
            return itemstack;


        NBTTagList SourceEnchantment=player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c-1].func_77986_q();
        NBTTagList TargetEnchantment=player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c+1].func_77986_q();

        NBTTagList NBTR=new NBTTagList();
        // LeftOvers is the same list object as TargetEnchantment, so each removal also shortens
        // the lists scanned for later source entries. What remains at the end are the target-only
        // entries.
        NBTTagList LeftOvers=TargetEnchantment;
        NBTTagCompound StrongestEntry=null;
        for(int i=0;i<SourceEnchantment.func_74745_c();i++) // merge source enchantments, keeping the higher level
        {
            StrongestEntry=SourceEnchantment.func_150305_b(i);

            if(TargetEnchantment!=null)
            {
                for (int j = 0; j < TargetEnchantment.func_74745_c(); j++) {

                    // Example: source {id 16 lvl 2} and target {id 16 lvl 4, id 34 lvl 1} yield
                    // {id 16 lvl 4, id 34 lvl 1}.
                    if(SourceEnchantment.func_150305_b(i).func_74765_d("id") == TargetEnchantment.func_150305_b(j).func_74765_d("id"))
                    {
                        if(SourceEnchantment.func_150305_b(i).func_74765_d("lvl") < TargetEnchantment.func_150305_b(j).func_74765_d("lvl"))
                            StrongestEntry=TargetEnchantment.func_150305_b(j);

                        LeftOvers.func_74744_a(j); // Remove Entry if also on Source Compound
                    }
                }
            }
            NBTR.func_74742_a(StrongestEntry);
        }

        if(LeftOvers!=null)
        {
            for(int i=0;i<LeftOvers.func_74745_c();i++)
            {
                NBTR.func_74742_a(LeftOvers.func_150305_b(i));
            }
        }


        // Only the ench entry is removed, and the source's other tag entries stay.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c-1].func_77978_p().func_82580_o("ench");
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c+1].func_77983_a("ench", NBTR);


        // One swapper is consumed per successful use.
        itemstack.field_77994_a--;

        // Pitch ranges from 1.00 to 1.59.
        world.func_72956_a(player, "random.anvil_use", 1.0F, 1.0F + player.func_70681_au().nextInt(60) / 100.0F);



        return itemstack;
    }





}
