// Stand-in for the game's Attribute, written from this project's calls.
package net.minecraft.world.entity.ai.attributes;

/** A named attribute. */
public record Attribute(String name) {
}
