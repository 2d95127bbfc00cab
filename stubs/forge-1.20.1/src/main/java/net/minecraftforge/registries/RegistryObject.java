// Stand-in for Forge's RegistryObject, written from this project's calls.
package net.minecraftforge.registries;

import java.util.Objects;

public class RegistryObject<T> {
    final String key;
    T value;

    /** Host: an object under its key; a null value is filled at registration. */
    public RegistryObject(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + key);
    }
}
