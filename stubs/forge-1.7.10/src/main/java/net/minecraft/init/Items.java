// Stand-in for the game's Items, written from this project's calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151079_bi = new Item().func_77655_b("enderPearl");
	public static final Item field_151134_bR = new Item().func_77655_b("enchantedBook");
}
