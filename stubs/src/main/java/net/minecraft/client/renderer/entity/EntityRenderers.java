// Stand-in for Minecraft's EntityRenderers (1.20.1): the renderer provider of each entity type.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.EntityType;

import java.util.HashMap;
import java.util.Map;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
}
