// Stand-in for the game's Entity, written from this project's calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;

public class Entity
{
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70143_R;
	public boolean field_70122_E;
	public Entity field_70154_o;
	public World field_70170_p;
	/** Host: the entity's Random (may be seeded), its states, and the sounds it played, by name. */
	public Random random = new Random();
	public boolean onLadder, inWater, sneaking;
	public final List<String> sounds = new ArrayList<String>();

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public Random func_70681_au()
	{
		return random;
	}

	public boolean func_70617_f_()
	{
		return onLadder;
	}

	public boolean func_70090_H()
	{
		return inWater;
	}

	public boolean func_70093_af()
	{
		return sneaking;
	}

	public void func_85030_a(String sound, float volume, float pitch)
	{
		sounds.add(sound);
	}
}
