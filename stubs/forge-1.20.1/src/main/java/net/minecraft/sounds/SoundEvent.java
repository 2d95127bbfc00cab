// Stand-in for the game's SoundEvent, written from this project's calls.
package net.minecraft.sounds;

/** A named sound. */
public record SoundEvent(String name) {
}
