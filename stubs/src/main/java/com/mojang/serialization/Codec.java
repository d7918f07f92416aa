// Stand-in for DataFixerUpper's Codec: only unit codecs, which hold no data and decode to the value their supplier makes.
package com.mojang.serialization;

import java.util.function.Supplier;

public final class Codec<A> {
    private final Supplier<A> value;

    private Codec(Supplier<A> value) {
        this.value = value;
    }

    public static <A> Codec<A> unit(Supplier<A> value) {
        return new Codec<>(value);
    }

    /** What decoding any input gives. */
    public A decodeUnit() {
        return value.get();
    }
}
