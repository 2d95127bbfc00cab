// Stand-in for the game's Block, written from this project's calls.
package net.minecraft.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Block
{
	public static final Block AIR = new Block(0, null, null, null);

	/**
	 * Host: the hardness (-1 unbreakable), the tool needed to harvest it (null: none), the item
	 * that stands for it (null for blocks without one) and the item a player picks for it.
	 */
	public final float hardness;
	public final Item tool, item, picked;

	public Block(float hardness, Item tool, Item item, Item picked)
	{
		this.hardness = hardness;
		this.tool = tool;
		this.item = item;
		this.picked = picked;
	}

	public boolean canHarvestBlock(EntityPlayer player, int meta)
	{
		ItemStack held = player.func_70694_bm();
		return tool == null || held != null && held.getItem() == tool;
	}

	public int func_149643_k(World world, int x, int y, int z)
	{
		return world.getMeta(x, y, z);
	}

	public float func_149712_f(World world, int x, int y, int z)
	{
		return hardness;
	}

	public Item func_149694_d(World world, int x, int y, int z)
	{
		return picked;
	}
}
