// Stand-in for the game's DamageSource, written from this project's calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	private final String type;
	private final Entity cause;

	private DamageSource(String type, Entity cause)
	{
		this.type = type;
		this.cause = cause;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new DamageSource("mob", mob);
	}

	/** Host: damage caused by a player. */
	public static DamageSource player(EntityPlayer player)
	{
		return new DamageSource("player", player);
	}

	public Entity func_76346_g()
	{
		return cause;
	}

	public String func_76355_l()
	{
		return type;
	}
}
