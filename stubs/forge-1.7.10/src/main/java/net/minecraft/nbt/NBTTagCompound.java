// Stand-in for the game's NBTTagCompound, written from this project's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public short func_74765_d(String key)
	{
		Object v = values.get(key);
		return v instanceof Number ? ((Number) v).shortValue() : 0;
	}

	public boolean func_74767_n(String key)
	{
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74757_a(String key, boolean value)
	{
		values.put(key, value);
	}

	public void func_82580_o(String key)
	{
		values.remove(key);
	}

	/** Host: the value under the key, or null. */
	public Object get(String key)
	{
		return values.get(key);
	}

	/** Host: puts a value (a tag, a number or a boolean) under the key. */
	public void set(String key, Object value)
	{
		values.put(key, value);
	}

	@Override
	public String toString()
	{
		return values.toString();
	}
}
