// The stand-in host's loader: does the game's part of loading a 1.7.10 Forge mod. Written for
// this project; not the game's loader.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Loads a single mod class once per JVM, runs its pre-init, init and post-init handlers in that
 * order, then prints the mod's enchantments, items and recipes; unlike Forge's loader, which loads
 * every mod found, a later load returns the first mod.
 */
public class Loader
{
	private static Object mod;

	/** Usage: Loader <mod class> <config folder> */
	public static void main(String[] args) throws Exception
	{
		Mod info = load(args[0], new File(args[1])).getClass().getAnnotation(Mod.class);
		System.out.println("mod " + info.modid() + " \"" + info.name() + "\" " + info.version());
		for (Enchantment e : Enchantment.table.values())
			System.out.println("enchantment " + e.id + " " + e.func_77320_a() + " " + e.type + " levels " + e.func_77319_d() + ".." + e.func_77325_b()
					+ " enchantability " + e.func_77321_a(e.func_77319_d()) + ".." + e.func_77317_b(e.func_77325_b()));
		for (Map.Entry<String, Item> i : GameRegistry.items.entrySet())
			System.out.println("item " + i.getKey() + " texture " + i.getValue().getTexture() + " stack " + i.getValue().getMaxStackSize());
		for (Map.Entry<ItemStack, Item[]> r : GameRegistry.recipes.entrySet())
		{
			StringBuilder grid = new StringBuilder();
			for (int c = 0; c < 9; c++)
				grid.append(c == 0 ? "" : c % 3 == 0 ? " / " : ", ").append(r.getValue()[c] == null ? "-" : r.getValue()[c].func_77658_a());
			System.out.println("recipe " + r.getKey().field_77994_a + " " + r.getKey().getItem().func_77658_a() + " <- " + grid);
		}
	}

	/** Creates the mod and runs its pre-init, init and post-init, once per game (JVM). */
	public static synchronized Object load(String modClass, File configDir) throws Exception
	{
		if (mod != null)
			return mod;
		mod = Class.forName(modClass).newInstance();
		Object[] events = { new FMLPreInitializationEvent(configDir), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object event : events)
			for (Method m : mod.getClass().getMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
					m.invoke(mod, event);
		return mod;
	}
}
