// Stand-in for Minecraft's Attribute (1.20.1): a named entity attribute with its default.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
