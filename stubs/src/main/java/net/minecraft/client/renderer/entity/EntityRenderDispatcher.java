// Stand-in for Minecraft's entity render dispatcher: a renderer per entity type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.entity.EntityType;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EntityRenderDispatcher implements ResourceManagerReloadListener {
    private final Map<EntityType<?>, EntityRenderer> renderers = new HashMap<>();
    private final EntityRenderer plain = new EntityRenderer(new EntityRendererProvider.Context());

    public void register(EntityType<?> type, EntityRenderer renderer) { renderers.put(type, renderer); }
    public EntityRenderer getRenderer(EntityType<?> type) { return renderers.getOrDefault(type, plain); }

    // The x, y, z offsets and the pose are ignored here; Minecraft's dispatcher moves the pose by
    // them before the renderer draws.
    public <S extends EntityRenderState> void submit(S state, CameraRenderState camera, double x, double y, double z, PoseStack poseStack, SubmitNodeCollector collector) {
        getRenderer(state.entityType).submit(state, poseStack, collector, camera);
    }
}
