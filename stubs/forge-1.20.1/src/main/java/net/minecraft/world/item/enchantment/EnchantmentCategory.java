// Stand-in for the game's EnchantmentCategory, written from this project's calls.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    WEAPON, DIGGER, BREAKABLE, BOW
}
