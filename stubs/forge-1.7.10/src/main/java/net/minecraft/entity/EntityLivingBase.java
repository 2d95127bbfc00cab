// Stand-in for the game's EntityLivingBase, written from this project's calls.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity
{
	/** Host: the held stack, the health and the effects on it. */
	public ItemStack held;
	public float health = 20;
	public final Set<Potion> effects = new HashSet<Potion>();

	public EntityLivingBase(World world)
	{
		super(world);
	}

	public ItemStack func_70694_bm()
	{
		return held;
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public boolean func_70644_a(Potion potion)
	{
		return effects.contains(potion);
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		health -= event.ammount;
		return true;
	}
}
