/*
 * Registers a single item, uenchanter, under the ogvorpalench namespace through a deferred
 * register.
 */
package com.calrilia.ogvorpalench.init;

import com.calrilia.ogvorpalench.items.UnconditionalEnchanter;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ogvorpalench");

    /**
     * This supplier builds an UnconditionalEnchanter with default Item.Properties when
     * registration runs.
     */
    public static final RegistryObject<Item> UENCHANTER = ITEMS.register("uenchanter",
            () -> new UnconditionalEnchanter(new Item.Properties()));
}
