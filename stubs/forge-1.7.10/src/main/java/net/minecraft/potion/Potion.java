// Stand-in for the game's Potion, written from this project's calls.
package net.minecraft.potion;

public class Potion
{
	public static final Potion field_76440_q = new Potion();
}
