// Stand-in for the game's Entity, written from this project's calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;

public class Entity {
    /** Host: the position, and the sounds played from the entity. */
    public double x, y, z;
    public final List<SoundEvent> sounds = new ArrayList<>();

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        sounds.add(sound);
    }
}
