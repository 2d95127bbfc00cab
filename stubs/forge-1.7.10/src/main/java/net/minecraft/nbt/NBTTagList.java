// Stand-in for the game's NBTTagList, written from this project's calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public int func_74745_c()
	{
		return tags.size();
	}

	public NBTTagCompound func_150305_b(int index)
	{
		return index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(index) : new NBTTagCompound();
	}

	public NBTBase func_74744_a(int index)
	{
		return tags.remove(index);
	}

	/**
	 * Takes any tag; the game's list rejects tags unlike its first.
	 */
	public void func_74742_a(NBTBase tag)
	{
		tags.add(tag);
	}

	@Override
	public String toString()
	{
		return tags.toString();
	}
}
