// Stand-in for the game's Attributes, written from this project's calls.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22283_ = new Attribute("attack_speed");
}
