/*
 * Forge mod entry point that does all its setup in pre-initialization. It registers three event
 * handlers, loads the configuration from the mod config directory, and builds four enchantments
 * whose IDs come from ConfigurationHandler. It then creates and registers the swapper item and its
 * crafting recipe.
 */
package com.calrilia.vorpalweapon;

import com.calrilia.enchantment.DisassembleEnchantment;
import com.calrilia.enchantment.ImperishableEnchantment;
import com.calrilia.enchantment.SerratedArrowheadsEnchantment;
import com.calrilia.enchantment.VorpalWeaponEnchantment;
import com.calrilia.item.EnchantmentSwapper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "vw", name = "Vorpal Weapon", version = "1.0.8")
public class VorpalWeapon
{
	/**
	 * Shared static instances, null until preInit assigns them.
	 */
	public static Enchantment vorpalWeapon;
	public static Enchantment serratedArrowheads;
	public static Enchantment imperishable;
	public static Enchantment disassemble;

	public static EnchantmentSwapper enchSwapperItem;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Two handlers go on the MinecraftForge event bus, the third on FML's own bus.
		MinecraftForge.EVENT_BUS.register(new VorpalWeaponEnchantment.VorpalDamageBoostHandler());

		MinecraftForge.EVENT_BUS.register(new DisassembleEnchantment.VibroHandler());

		FMLCommonHandler.instance().bus().register(new ImperishableEnchantment.ImperishableHandler());

		String configDir = event.getModConfigurationDirectory().toString();

		// The enchantment constructors below read ID fields from ConfigurationHandler, so this
		// load must come first.
		ConfigurationHandler.init(configDir);

		vorpalWeapon = new VorpalWeaponEnchantment(ConfigurationHandler.VorpalWeaponEnchID, 5);
		
		serratedArrowheads = new SerratedArrowheadsEnchantment(ConfigurationHandler.ImpulseEnchID, 5);
		
		imperishable = new ImperishableEnchantment(ConfigurationHandler.ImperishableEnchID, 5);
		
		disassemble = new DisassembleEnchantment(ConfigurationHandler.DisassembleEnchID, 5);
		
		// Enchantment Swapper Item
		enchSwapperItem = new EnchantmentSwapper("vorpal_ench_swapper", 16);
		enchSwapperItem.func_111206_d("vw:" + enchSwapperItem.func_77658_a());
		// The registry name is the same func_77658_a value that was prefixed with "vw:" above; the
		// following shaped recipe yields one item from four A items around a B centre.
		GameRegistry.registerItem(enchSwapperItem, enchSwapperItem.func_77658_a());

		// Recipe
		GameRegistry.addRecipe(new ItemStack(enchSwapperItem, 1), " A ", "ABA", " A ", 'A', Items.field_151079_bi, 'B',
				Items.field_151134_bR);
	}

	/**
	 * Left empty, like postInit.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{

	}
}
