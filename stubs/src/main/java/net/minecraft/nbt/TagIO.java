// Stand-in for how Minecraft's tags cross as bytes: each tag turned to plain Java values and back.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TagIO {
    /** Compounds become maps, lists become lists; the records are values already. */
    public static Object toJava(Tag tag) {
        if (tag instanceof CompoundTag c) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (String k : c.m_128431_()) map.put(k, toJava(c.m_128423_(k)));
            return map;
        }
        if (tag instanceof ListTag l) {
            List<Object> list = new ArrayList<>();
            l.forEach(t -> list.add(toJava(t)));
            return list;
        }
        return tag;
    }

    @SuppressWarnings("unchecked")
    public static Tag fromJava(Object value) {
        if (value instanceof Map<?, ?> map) {
            CompoundTag c = new CompoundTag();
            ((Map<String, Object>) map).forEach((k, v) -> c.m_128365_(k, fromJava(v)));
            return c;
        }
        if (value instanceof List<?> list) {
            ListTag l = new ListTag();
            list.forEach(v -> l.add(fromJava(v)));
            return l;
        }
        return (Tag) value;
    }
}
