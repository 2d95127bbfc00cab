// Stand-in for the game's CompoundTag, written from this project's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public short m_128448_(String key) {
        return values.get(key) instanceof Number n ? n.shortValue() : 0;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public Tag m_128365_(String key, Tag tag) {
        return values.put(key, tag) instanceof Tag old ? old : null;
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    /** Host: the value under the key, or null. */
    public Object get(String key) {
        return values.get(key);
    }

    /** Host: puts a value (a tag, a string or a number) under the key. */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
