// Stand-in for the game's Tag, written from this project's calls.
package net.minecraft.nbt;

public interface Tag {
}
