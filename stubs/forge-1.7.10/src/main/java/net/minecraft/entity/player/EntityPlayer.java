// Stand-in for the game's EntityPlayer, written from this project's calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World world)
	{
		super(world);
	}

	@Override
	public ItemStack func_70694_bm()
	{
		return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
	}
}
