// Stand-in for the game's EnchantmentHelper, written from this project's calls.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
	public static int func_77506_a(int id, ItemStack stack)
	{
		NBTTagList list = stack == null ? null : stack.func_77986_q();
		for (int i = 0; list != null && i < list.func_74745_c(); i++)
			if (list.func_150305_b(i).func_74765_d("id") == id)
				return list.func_150305_b(i).func_74765_d("lvl");
		return 0;
	}

	/**
	 * Passes damageBonus the target itself; the game instead hands each enchantment the target's
	 * creature attribute.
	 */
	public static float func_77512_a(EntityLivingBase user, EntityLivingBase target)
	{
		ItemStack held = user.func_70694_bm();
		NBTTagList list = held == null ? null : held.func_77986_q();
		float bonus = 0;
		for (int i = 0; list != null && i < list.func_74745_c(); i++)
		{
			NBTTagCompound entry = list.func_150305_b(i);
			Enchantment e = Enchantment.table.get((int) entry.func_74765_d("id"));
			if (e != null)
				bonus += e.damageBonus(entry.func_74765_d("lvl"), target);
		}
		return bonus;
	}
}
