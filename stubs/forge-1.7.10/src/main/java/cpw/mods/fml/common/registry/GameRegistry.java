// Stand-in for the Forge GameRegistry, written from this project's calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry
{
	/** Host: the registered items by name. */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	/** Host: each shaped recipe's output with its 3x3 grid, row by row, null for an empty cell. */
	public static final Map<ItemStack, Item[]> recipes = new LinkedHashMap<ItemStack, Item[]>();

	public static void registerItem(Item item, String name)
	{
		items.put(name, item);
	}

	public static void addRecipe(ItemStack output, Object... recipe)
	{
		ArrayList<String> rows = new ArrayList<String>();
		Map<Character, Object> keys = new LinkedHashMap<Character, Object>();
		for (int i = 0; i < recipe.length; i++)
			if (recipe[i] instanceof String)
				rows.add((String) recipe[i]);
			else
				keys.put((Character) recipe[i], recipe[++i]);
		Item[] grid = new Item[9];
		for (int r = 0; r < rows.size(); r++)
			for (int c = 0; c < rows.get(r).length(); c++)
				grid[r * 3 + c] = (Item) keys.get(rows.get(r).charAt(c));
		recipes.put(output, grid);
	}

	/** Host: crafts a 3x3 grid, row by row: a copy of the matching recipe's output, or null. */
	public static ItemStack craft(Item... grid)
	{
		for (Map.Entry<ItemStack, Item[]> r : recipes.entrySet())
			if (Arrays.equals(r.getValue(), grid))
				return new ItemStack(r.getKey().getItem(), r.getKey().field_77994_a, r.getKey().getDamage());
		return null;
	}
}
