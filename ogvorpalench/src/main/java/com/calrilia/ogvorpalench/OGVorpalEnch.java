package com.calrilia.ogvorpalench;

import java.util.UUID;

import com.calrilia.ogvorpalench.init.EnchantmentInit;
import com.calrilia.ogvorpalench.init.ItemInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ogvorpalench")
public class OGVorpalEnch {
    /**
     * Fixed ids of the attribute modifiers that the enchantments add, so that each one replaces
     * its own modifier instead of stacking.
     */
    public static final UUID POLEARM_RANGE_UUID = UUID.fromString("d9e663c3-5c0f-412c-bda9-412157983779");
    public static final UUID SWIFT_EDGE_UUID = UUID.fromString("7cac15e9-0256-4bfb-93eb-83642e289ccd");
    public static final UUID EXTENSION_UUID = UUID.fromString("a7d574de-b6ca-44c2-9cf5-896be2ab6a18");

    public OGVorpalEnch() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        EnchantmentInit.ENCHANTMENTS.register(modEventBus);
        ItemInit.ITEMS.register(modEventBus);
    }
}
