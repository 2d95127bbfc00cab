// Stand-in for the game's Item, written from this project's calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item
{
	private String name;
	private CreativeTabs tab;
	private int maxStackSize = 64;
	private String texture;
	/** Host: the damage value past which a stack of this item breaks. */
	public int maxDamage;

	public Item func_77655_b(String name)
	{
		this.name = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + name;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public Item func_77625_d(int size)
	{
		maxStackSize = size;
		return this;
	}

	public Item func_111206_d(String texture)
	{
		this.texture = texture;
		return this;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public static Item func_150898_a(Block block)
	{
		return block.item;
	}

	/** Host: the creative tab. */
	public CreativeTabs getTab()
	{
		return tab;
	}

	/** Host: the max stack size. */
	public int getMaxStackSize()
	{
		return maxStackSize;
	}

	/** Host: the texture name. */
	public String getTexture()
	{
		return texture;
	}
}
