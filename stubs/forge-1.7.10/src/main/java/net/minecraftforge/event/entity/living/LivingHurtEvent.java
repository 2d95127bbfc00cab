// Stand-in for Forge's LivingHurtEvent, written from this project's calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Not cancelable here; Forge's LivingHurtEvent is.
 */
public class LivingHurtEvent
{
	public final EntityLivingBase entityLiving;
	public final DamageSource source;
	public float ammount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float amount)
	{
		this.entityLiving = entity;
		this.source = source;
		this.ammount = amount;
	}
}
