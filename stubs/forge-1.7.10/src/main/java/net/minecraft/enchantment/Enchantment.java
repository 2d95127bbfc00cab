// Stand-in for the game's Enchantment, written from this project's calls.
package net.minecraft.enchantment;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class Enchantment
{
	/** Host: every enchantment made, by id. */
	public static final Map<Integer, Enchantment> table = new TreeMap<Integer, Enchantment>();
	/** Host: the game's own list, which holds ids 0..255 only. */
	private static final Enchantment[] list = new Enchantment[256];

	/** Host: the id, weight and type given at construction. */
	public final int id, weight;
	public final EnumEnchantmentType type;
	protected String field_77350_z;

	public Enchantment(int id, int weight, EnumEnchantmentType type)
	{
		this.id = id;
		this.weight = weight;
		this.type = type;
		list[id] = this;
		table.put(id, this);
	}

	public int func_77321_a(int level)
	{
		return 1 + level * 10;
	}

	public int func_77317_b(int level)
	{
		return func_77321_a(level) + 5;
	}

	public int func_77325_b()
	{
		return 1;
	}

	public int func_77319_d()
	{
		return 1;
	}

	public Enchantment func_77322_b(String name)
	{
		field_77350_z = name;
		return this;
	}

	public String func_77320_a()
	{
		return "enchantment." + field_77350_z;
	}

	public void func_151368_a(EntityLivingBase user, Entity target, int level)
	{
	}

	/** Host: the extra damage this enchantment at that level adds against the target; none here. */
	public float damageBonus(int level, EntityLivingBase target)
	{
		return 0;
	}
}
