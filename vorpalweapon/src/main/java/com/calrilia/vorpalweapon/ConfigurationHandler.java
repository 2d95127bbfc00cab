/*
 * Loads the mod's enchantment ids, a sound switch and the Disassemble options from a Forge config
 * file into public static fields that other code reads. Until init runs, the fields hold the
 * defaults written here. init builds the file path from the given directory and reads every key
 * once. It writes the file back only when reading changed it.
 */
package com.calrilia.vorpalweapon;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigurationHandler
{
	/**
	 * Stays null until init runs, and its non-null state is what stops any later init from
	 * reloading.
	 */
	public static Configuration configuration;
	
	/**
	 * These defaults match those passed in loadConfiguration, so values read before init equal
	 * those a fresh file would supply.
	 */
	public static Integer VorpalWeaponEnchID = 84, ImpulseEnchID = 85;
	public static Boolean UseSFX = true;
	
	public static Integer ImperishableEnchID = 86;

	public static Integer DisassembleEnchID = 87;
	public static Boolean DisassembleIgnoreHarvestability = false;
    public static Boolean DisassembleUnbreakableBlocks = false;
    public static Boolean DisassembleIrregularBlocks = true;
	
	public static void init(String configDir)
	{
		// A second call, even with a different directory, is ignored and keeps the first file's
		// values.
		if (configuration == null)
		{
			File path = new File(configDir + "/OGVorpalWeapon.cfg");
			configuration = new Configuration(path);
			loadConfiguration();
		}
	}
	
	private static void loadConfiguration()
	{
		// Each ID is bounded to 0..255, the ids the game's enchantment list holds, and a missing key falls back to the default given here.
		VorpalWeaponEnchID = configuration.getInt("Vorpal Weapon ID", "general", 84, 0, 255, "Determines the ID of the Vorpal Weapon enchantment");
		ImpulseEnchID = configuration.getInt("Impulse ID", "general", 85, 0, 255, "Determines the ID of the Impulse enchantment");
        ImperishableEnchID = configuration.getInt("Imperishable ID", "general", 86, 0, 255, "Determines the ID of the Imperishable enchantment");
        DisassembleEnchID = configuration.getInt("Disassemble ID", "general", 87, 0, 255, "Determines the ID of the Disassemble enchantment");
		UseSFX = configuration.getBoolean("Use SFX", "general", true, "Determines whether a special sound effect would be played when triggering enchantments");
        DisassembleIgnoreHarvestability = configuration.getBoolean("Disassemble Ignores Harvestability", "general", false, "Determines whether the Disassemble enchantment should ignore harvestability when breaking a block");
        DisassembleUnbreakableBlocks = configuration.getBoolean("Disassemble Unbreakable Blocks", "general", false, "Determines whether the Disassemble enchantment should work on unbreakable blocks (Bedrock, End Portal Frame, etc.)");
        DisassembleIrregularBlocks = configuration.getBoolean("Disassemble Irregular Blocks", "general", true, "Determines whether the Disassemble enchantment should work on irregular blocks or multiblocks (Cakes, Doors, Beds, etc.) (MAY CAUSE DUPES DEPENDING ON A BLOCK!)");

		// Saving only when reading added or altered entries, as on a first run with no file,
		// avoids rewriting an unchanged file.
		if (configuration.hasChanged())
			configuration.save();
	}
}
