/*
 * Loads the mod once and checks what registration left behind: the four enchantments at ids 84 to
 * 87 with their name keys and maximum levels, the swapper item with its texture, stack limit and
 * recipe, and which handler classes went onto the Forge and FML buses, in what order.
 */
package com.calrilia.vorpalweapon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.calrilia.enchantment.DisassembleEnchantment;
import com.calrilia.enchantment.ImperishableEnchantment;
import com.calrilia.enchantment.VorpalWeaponEnchantment;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import standin.Loader;

/** The mod as the loader starts it with default settings. */
class LoadTest
{
	@Test
	void loadRegistersEnchantmentsSwapperRecipeAndHandlers() throws Exception
	{
		// Uses the same config directory as GameplayTest, so both tests load from the same place.
		Loader.load(VorpalWeapon.class.getName(), new File("target/vw-config"));

		String[] keys = { "ench.vorpal.name", "ench.impulse.name", "ench.imperishable.name", "ench.disassemble.name" };
		int[] maxLevels = { 5, 7, 1, 1 };
		// Ids run consecutively from 84, so entry i of keys and maxLevels belongs to id 84 + i.
		// For example, i = 1 is id 85, with key ench.impulse.name and a level cap of 7.
		for (int i = 0; i < 4; i++)
		{
			Enchantment e = Enchantment.table.get(84 + i);
			assertEquals(keys[i], e.func_77320_a());
			assertEquals(maxLevels[i], e.func_77325_b());
		}

		Item swapper = GameRegistry.items.get("item.vorpal_ench_swapper");
		assertSame(VorpalWeapon.enchSwapperItem, swapper);
		assertEquals("vw:item.vorpal_ench_swapper", swapper.getTexture());
		assertEquals(16, swapper.getMaxStackSize());

		// Takes the first recipe key, which assumes the swapper recipe is the first or only recipe
		// registered.
		ItemStack output = GameRegistry.recipes.keySet().iterator().next();
		assertSame(swapper, output.getItem());
		Item a = Items.field_151079_bi, b = Items.field_151134_bR;
		assertArrayEquals(new Item[] { null, a, null, a, b, a, null, a, null }, GameRegistry.recipes.get(output));

		// The order is checked: the vorpal damage handler comes before the disassemble handler on
		// the Forge bus, and no impulse handler appears on either bus.
		assertEquals(Arrays.asList(VorpalWeaponEnchantment.VorpalDamageBoostHandler.class, DisassembleEnchantment.VibroHandler.class), listeners(MinecraftForge.EVENT_BUS));
		assertEquals(Arrays.<Class<?>> asList(ImperishableEnchantment.ImperishableHandler.class), listeners(FMLCommonHandler.instance().bus()));
	}

	private static List<Class<?>> listeners(EventBus bus)
	{
		List<Class<?>> classes = new ArrayList<Class<?>>();
		// Element 0 of each handler entry is the listener object. Its class is what gets compared,
		// and the list keeps the bus's registration order.
		for (Object[] h : bus.handlers)
			classes.add(h[0].getClass());
		return classes;
	}
}
