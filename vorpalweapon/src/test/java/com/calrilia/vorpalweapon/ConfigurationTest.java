package com.calrilia.vorpalweapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.enchantment.Enchantment;
import standin.Loader;

/** A first start writes the defaults; a file edited before the next start is read then. */
class ConfigurationTest
{
	@Test
	void firstStartWritesDefaultsAndTheNextReadsTheEditedFile(@TempDir File dir) throws Exception
	{
		String printed = startInItsOwnGame(dir);
		assertTrue(printed.contains("enchantment 84 ench.vorpal.name"), printed);
		Path file = new File(dir, "OGVorpalWeapon.cfg").toPath();
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		assertEquals(8, text.split("\n    [IB]:\"").length - 1, text);
		assertTrue(text.contains("    # Determines the ID of the Vorpal Weapon enchantment [range: 0 ~ 255, default: 84]\n    I:\"Vorpal Weapon ID\"=84\n"), text);
		assertTrue(text.contains("B:\"Use SFX\"=true\n"), text);

		// An id of 6000 is past the 256 slots of the stub's enchantment list, so this load relies
		// on getInt clamping it; the later lookup of id 255 expects the clamped value.
		text = text.replace("Weapon ID\"=84", "Weapon ID\"=90").replace("Impulse ID\"=85", "Impulse ID\"=6000").replace("SFX\"=true", "SFX\"=false")
				.replace("Harvestability\"=false", "Harvestability\"=true").replace("Unbreakable Blocks\"=false", "Unbreakable Blocks\"=true")
				.replace("Irregular Blocks\"=true", "Irregular Blocks\"=false");
		Files.write(file, text.getBytes(StandardCharsets.UTF_8));
		Loader.load(VorpalWeapon.class.getName(), dir);

		assertEquals(90, (int) ConfigurationHandler.VorpalWeaponEnchID);
		assertSame(VorpalWeapon.vorpalWeapon, Enchantment.table.get(90));
		assertSame(VorpalWeapon.serratedArrowheads, Enchantment.table.get(255));
		assertFalse(ConfigurationHandler.UseSFX);
		assertTrue(ConfigurationHandler.DisassembleIgnoreHarvestability && ConfigurationHandler.DisassembleUnbreakableBlocks);
		assertFalse(ConfigurationHandler.DisassembleIrregularBlocks);

		ConfigurationHandler.init(new File(dir, "other").getPath());
		assertEquals(90, (int) ConfigurationHandler.VorpalWeaponEnchID);
		assertFalse(new File(dir, "other").exists());
	}

	private static String startInItsOwnGame(File dir) throws Exception
	{
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				Loader.class.getName(), VorpalWeapon.class.getName(), dir.getPath()).redirectErrorStream(true).start();
		// The \A delimiter makes next() return the whole output at once; reading it before waitFor
		// keeps a full pipe from stalling the child.
		String out = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(0, p.waitFor(), out);
		return out;
	}
}
