// Stand-in for Minecraft's entity render state, with NeoForge's render data.
package net.minecraft.client.renderer.entity.state;

import java.util.*;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.EntityType;

@SuppressWarnings("unchecked")
public class EntityRenderState {
    public EntityType<?> entityType;
    public double x, y, z;
    private final Map<ContextKey<?>, Object> renderData = new HashMap<>();

    public <T> void setRenderData(ContextKey<T> key, T data) { renderData.put(key, data); }
    public <T> T getRenderData(ContextKey<T> key) { return (T) renderData.get(key); }
    public <T> T getRenderDataOrDefault(ContextKey<T> key, T fallback) { return (T) renderData.getOrDefault(key, fallback); }
}
