// Stand-in for the game's DamageSource, written from this project's calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** Host: damage caused by the attacker, which may be null. */
public record DamageSource(Entity attacker) {
    public Entity m_7639_() {
        return attacker;
    }
}
