// Stand-in for the game's SoundSource, written from this project's calls.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
