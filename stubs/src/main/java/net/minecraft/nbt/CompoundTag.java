// Stand-in for Minecraft's CompoundTag (1.20.1): named tags; a missing or mistyped entry reads as 0, "" or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() {
        return 10;
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    /** put */
    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    /** get */
    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    /** contains */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** putString */
    public void m_128359_(String key, String value) {
        tags.put(key, new StringTag(value));
    }

    /** getString */
    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.value() : "";
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        tags.put(key, new IntTag(value));
    }

    /** getInt */
    public int m_128451_(String key) {
        Tag t = tags.get(key);
        // Reads only int and short tags, so a byte or float entry gives 0; Minecraft reads any
        // numeric tag.
        return t instanceof IntTag i ? i.value() : t instanceof ShortTag s ? s.value() : 0;
    }

    /** putByte */
    public void m_128344_(String key, byte value) {
        tags.put(key, new ByteTag(value));
    }

    /** getByte */
    public byte m_128445_(String key) {
        return tags.get(key) instanceof ByteTag b ? b.value() : 0;
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    /** getCompound */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        tags.put(key, new FloatTag(value));
    }

    /** getFloat */
    public float m_128457_(String key) {
        return tags.get(key) instanceof FloatTag f ? f.value() : 0;
    }

    /** keys */
    public java.util.Set<String> m_128431_() {
        return tags.keySet();
    }

    /** putDouble */
    public void m_128347_(String key, double value) {
        // Kept as a string tag, as are longs and UUIDs, where Minecraft uses double, long and
        // int-array tags, so getString reads them back as text.
        tags.put(key, new StringTag(Double.toString(value)));
    }

    /** getDouble */
    public double m_128459_(String key) {
        // A string that is not a number throws here; Minecraft gives 0.
        return tags.get(key) instanceof StringTag s ? Double.parseDouble(s.value()) : 0;
    }

    /** putLong */
    public void m_128356_(String key, long value) {
        tags.put(key, new StringTag(Long.toString(value)));
    }

    /** getLong */
    public long m_128454_(String key) {
        return tags.get(key) instanceof StringTag s ? Long.parseLong(s.value()) : 0;
    }

    /** putUUID */
    public void m_128362_(String key, java.util.UUID id) {
        tags.put(key, new StringTag(id.toString()));
    }

    /** getUUID */
    public java.util.UUID m_128342_(String key) {
        return java.util.UUID.fromString(m_128461_(key));
    }

    /** putShort */
    public void m_128376_(String key, short value) {
        tags.put(key, new ShortTag(value));
    }

    /** getList: empty where the entry is missing or holds another type. */
    public ListTag m_128437_(String key, int elementType) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == elementType)) return l;
        return new ListTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tags);
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
