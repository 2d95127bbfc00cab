// Stand-in for the game's NBTBase, written from this project's calls.
package net.minecraft.nbt;

public abstract class NBTBase
{
}
