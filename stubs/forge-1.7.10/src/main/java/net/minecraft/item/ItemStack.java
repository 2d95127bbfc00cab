// Stand-in for the game's ItemStack, written from this project's calls.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private int damage;

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	public NBTTagList func_77986_q()
	{
		return field_77990_d == null ? null : (NBTTagList) field_77990_d.get("ench");
	}

	public boolean func_77948_v()
	{
		return func_77986_q() != null;
	}

	public void func_77983_a(String key, NBTBase value)
	{
		if (field_77990_d == null)
			field_77990_d = new NBTTagCompound();
		field_77990_d.set(key, value);
	}

	/**
	 * Ignores random and damages even items whose maxDamage is 0; the game returns false for those
	 * and uses random to roll Unbreaking for each point.
	 */
	public boolean func_96631_a(int amount, Random random)
	{
		if (field_77990_d != null && field_77990_d.func_74767_n("Unbreakable"))
			return false;
		damage += amount;
		return damage > item.maxDamage;
	}

	/** Host: the item. */
	public Item getItem()
	{
		return item;
	}

	/** Host: the damage value. */
	public int getDamage()
	{
		return damage;
	}

	/** Host: appends an enchantment entry {id, lvl} to the "ench" list. */
	public ItemStack enchant(int id, int level)
	{
		if (!func_77948_v())
			func_77983_a("ench", new NBTTagList());
		NBTTagCompound entry = new NBTTagCompound();
		entry.set("id", (short) id);
		entry.set("lvl", (short) level);
		func_77986_q().func_74742_a(entry);
		return this;
	}
}
