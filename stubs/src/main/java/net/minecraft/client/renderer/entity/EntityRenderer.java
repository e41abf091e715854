// Stand-in for Minecraft's entity renderer, as it is the plain renderer of any entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;

public class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    public EntityRenderer(EntityRendererProvider.Context context) {}

    @SuppressWarnings("unchecked")
    public S createRenderState() { return (S) new EntityRenderState(); }

    public final S createRenderState(T entity, float partialTick) {
        S state = createRenderState();
        extractRenderState(entity, state, partialTick);
        return state;
    }

    /**
     * Ignores partialTick and copies the current position; Minecraft interpolates between the old
     * and current positions by it.
     */
    public void extractRenderState(T entity, S state, float partialTick) {
        state.entityType = entity.getType();
        state.x = entity.getX();
        state.y = entity.getY();
        state.z = entity.getZ();
    }

    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {}
}
