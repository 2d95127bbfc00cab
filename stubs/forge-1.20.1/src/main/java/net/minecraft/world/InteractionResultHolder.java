// Stand-in for the game's InteractionResultHolder, written from this project's calls.
package net.minecraft.world;

/** Host: object() reads the held object back. */
public record InteractionResultHolder<T>(T object) {
    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>(object);
    }
}
