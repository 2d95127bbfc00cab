// Stand-in for the game's EnchantmentHelper, written from this project's calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    /**
     * The stored level is returned unclamped, and the id must match the registry key exactly as a
     * string. The game clamps levels to 0..255 and parses the id as a resource location.
     */
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        String key = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
        for (Tag entry : stack.m_41785_())
            if (entry instanceof CompoundTag c && c.m_128461_("id").equals(key))
                return c.m_128448_("lvl");
        return 0;
    }

    /**
     * A slot holding no entry for this enchantment counts as 0, so the result is the highest level
     * over the enchantment's slots.
     */
    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        int level = 0;
        for (EquipmentSlot slot : enchantment.slots)
            level = Math.max(level, getTagEnchantmentLevel(enchantment, entity.getItem(slot)));
        return level;
    }
}
