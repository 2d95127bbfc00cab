// Stand-in for the game's SoundEvents, written from this project's calls. Each sound is named after its field.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11887_ = new SoundEvent("f_11887_");
    public static final SoundEvent f_11738_ = new SoundEvent("f_11738_");
    public static final SoundEvent f_11983_ = new SoundEvent("f_11983_");
    public static final SoundEvent f_11794_ = new SoundEvent("f_11794_");
    public static final SoundEvent f_12558_ = new SoundEvent("f_12558_");
}
