// Stand-in for the game's EnumEnchantmentType, written from this project's calls.
package net.minecraft.enchantment;

public enum EnumEnchantmentType
{
	digger, breakable, bow, weapon
}
