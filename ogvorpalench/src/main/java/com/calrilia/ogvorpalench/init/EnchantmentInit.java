/*
 * Holds one deferred register for all six enchantments under the ogvorpalench namespace and
 * exposes a RegistryObject for each. The enchantment handlers call get() on these objects at event
 * time to look up levels. This only works once the register has been attached to a mod event bus
 * and Forge has run registration.
 */
package com.calrilia.ogvorpalench.init;

import com.calrilia.ogvorpalench.enchants.ExtensionEnchantment;
import com.calrilia.ogvorpalench.enchants.ImperishableEnchantment;
import com.calrilia.ogvorpalench.enchants.ImpulseEnchantment;
import com.calrilia.ogvorpalench.enchants.PolearmEnchantment;
import com.calrilia.ogvorpalench.enchants.SwiftEdgeEnchantment;
import com.calrilia.ogvorpalench.enchants.VorpalEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentInit {
    /**
     * Each name registered below is combined with this namespace into the enchantment's registry
     * id, so renaming an entry changes that id.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "ogvorpalench");

    /**
     * The constructors are passed as suppliers, so each enchantment is built during registration
     * rather than when this class loads.
     */
    public static final RegistryObject<Enchantment> OGVORPAL = ENCHANTMENTS.register("ogvorpal", VorpalEnchantment::new);
    public static final RegistryObject<Enchantment> IMPULSE = ENCHANTMENTS.register("impulse", ImpulseEnchantment::new);
    public static final RegistryObject<Enchantment> POLEARM = ENCHANTMENTS.register("polearm", PolearmEnchantment::new);
    public static final RegistryObject<Enchantment> SWIFT = ENCHANTMENTS.register("swiftedge", SwiftEdgeEnchantment::new);
    public static final RegistryObject<Enchantment> EXTENSION = ENCHANTMENTS.register("extension", ExtensionEnchantment::new);
    public static final RegistryObject<Enchantment> IMPERISHABLE = ENCHANTMENTS.register("imperishable", ImperishableEnchantment::new);
}
