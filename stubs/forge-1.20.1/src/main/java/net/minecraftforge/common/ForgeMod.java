// Stand-in for Forge's ForgeMod, written from this project's calls.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

/**
 * Both objects hold their attribute from the start, so get() works without registration. Forge's
 * objects are filled only once attributes are registered.
 */
public class ForgeMod {
    public static final RegistryObject<Attribute> BLOCK_REACH = new RegistryObject<>("forge:block_reach", new Attribute("forge:block_reach"));
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>("forge:entity_reach", new Attribute("forge:entity_reach"));
}
