package com.calrilia.ogvorpalench;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.calrilia.ogvorpalench.enchants.ExtensionEnchantment;
import com.calrilia.ogvorpalench.enchants.ImperishableEnchantment;
import com.calrilia.ogvorpalench.enchants.ImpulseEnchantment;
import com.calrilia.ogvorpalench.enchants.PolearmEnchantment;
import com.calrilia.ogvorpalench.enchants.SwiftEdgeEnchantment;
import com.calrilia.ogvorpalench.enchants.VorpalEnchantment;
import com.calrilia.ogvorpalench.init.EnchantmentInit;
import com.calrilia.ogvorpalench.init.ItemInit;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Loader;

/** The mod as the loader starts it. */
class LoadTest {
    @Test
    void loadRegistersEnchantmentsItemAndSubscribesHandlers() throws Exception {
        // If GameplayTest loaded first, this returns the cached mod. The registries and the bus
        // are static, so the checks still hold.
        Loader.load(OGVorpalEnch.class.getName());

        // Each entry reads "key maxLevel cost(1)..cost(max)". For example, imperishable has a
        // maximum level of 1, so both costs are 30.
        assertEquals("ogvorpalench:ogvorpal 5 11..35, ogvorpalench:impulse 7 6..36, ogvorpalench:polearm 4 11..29, "
                + "ogvorpalench:swiftedge 3 13..29, ogvorpalench:extension 6 11..41, ogvorpalench:imperishable 1 30..30",
                ForgeRegistries.ENCHANTMENTS.entries.entrySet().stream().map(e -> e.getKey() + " " + e.getValue().m_6586_() + " "
                        + e.getValue().m_6183_(1) + ".." + e.getValue().m_6183_(e.getValue().m_6586_())).collect(Collectors.joining(", ")));
        List<RegistryObject<?>> objects = List.of(EnchantmentInit.OGVORPAL, EnchantmentInit.IMPULSE, EnchantmentInit.POLEARM,
                EnchantmentInit.SWIFT, EnchantmentInit.EXTENSION, EnchantmentInit.IMPERISHABLE);
        // Identity at each position shows that every RegistryObject was filled with the instance
        // that entered the registry, in the same order.
        for (int i = 0; i < objects.size(); i++)
            assertSame(ForgeRegistries.ENCHANTMENTS.entries.values().toArray()[i], objects.get(i).get());
        assertSame(ForgeRegistries.ITEMS.entries.get("ogvorpalench:uenchanter"), ItemInit.UENCHANTER.get());

        // Static subscription stores the class as the first element, and set equality means no
        // other class subscribed on the Forge bus. The mod bus, which holds the DeferredRegisters,
        // is not checked.
        assertEquals(Set.of(VorpalEnchantment.VorpalDamageHandler.class, ImpulseEnchantment.ImpulseDamageHandler.class,
                PolearmEnchantment.PolearmRangeBoostHandler.class, SwiftEdgeEnchantment.SwiftAttackBoostHandler.class,
                ExtensionEnchantment.ExtensionRangeBoostHandler.class, ImperishableEnchantment.ImperishableBoostHandler.class),
                MinecraftForge.EVENT_BUS.handlers.stream().map(h -> h[0]).collect(Collectors.toSet()));
    }
}
