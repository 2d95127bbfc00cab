// Stand-in for the game's World, written from this project's calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;

public class World
{
	public boolean field_72995_K;
	public boolean restoringBlockSnapshots;
	/** Host: the entities added and the sounds played, by name. */
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<String> sounds = new ArrayList<String>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();

	public Block func_147439_a(int x, int y, int z)
	{
		Block b = blocks.get(Arrays.asList(x, y, z));
		return b == null ? Block.AIR : b;
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		setBlock(x, y, z, Block.AIR, 0);
		return true;
	}

	public boolean func_72838_d(Entity entity)
	{
		return entities.add(entity);
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		sounds.add(sound);
	}

	/** Host: puts a block with its metadata at a position. */
	public void setBlock(int x, int y, int z, Block block, int meta)
	{
		blocks.put(Arrays.asList(x, y, z), block);
		metas.put(Arrays.asList(x, y, z), meta);
	}

	/** Host: the metadata at a position. */
	public int getMeta(int x, int y, int z)
	{
		Integer m = metas.get(Arrays.asList(x, y, z));
		return m == null ? 0 : m;
	}
}
