// Stand-in for Forge's IForgeRegistry (a class here, as only the host makes registries), written from this project's calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

public class IForgeRegistry<T> {
    /** Host: the entries by key, in registration order. */
    public final Map<String, T> entries = new LinkedHashMap<>();

    /** Host: the key of a registered value, or null. */
    public String getKey(T value) {
        for (Map.Entry<String, T> e : entries.entrySet())
            if (e.getValue() == value)
                return e.getKey();
        return null;
    }
}
