/*
 * addLight fills one shared list. onRenderLevel runs from the event bus at the AfterEntities
 * stage; it turns each entry into four camera-relative corners in the LIGHT buffer, flushes that
 * buffer and empties the list. A light therefore lasts one frame and must be queued again every
 * frame to stay visible. Lights queued after that stage wait for the next frame's draw.
 */
package com.renraria.chest_light;

import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Vector3f;

/**
 * Queues lights during a frame and draws each, after the entities, as one camera-facing additive quad.
 */
@EventBusSubscriber(modid = ChestLight.MODID, value = Dist.CLIENT)
public class LightRenders {
    /**
     * Additive blend sums the colours of overlapping lights. With depth writes off, no light quad
     * blocks a later one through the depth buffer.
     */
    public static final RenderPipeline LIGHT_PIPELINE = RenderPipeline.builder(RenderPipelines.MATRICES_PROJECTION_SNIPPET)
            .withLocation(Identifier.fromNamespaceAndPath(ChestLight.MODID, "pipeline/light"))
            .withVertexShader("core/position_color")
            .withFragmentShader("core/position_color")
            .withBlend(BlendFunction.ADDITIVE)
            .withDepthWrite(false)
            .withVertexFormat(DefaultVertexFormat.POSITION_COLOR, VertexFormat.Mode.QUADS)
            .build();
    public static final RenderType LIGHT = RenderType.create(ChestLight.MODID + "_light", RenderSetup.builder(LIGHT_PIPELINE).createRenderSetup());

    private record Light(double x, double y, double z, float radius, float r, float g, float b, float a) {
    }

    private static final List<Light> LIGHTS = new ArrayList<>();

    public static void addLight(double x, double y, double z, float radius, float r, float g, float b, float a) {
        LIGHTS.add(new Light(x, y, z, radius, r, g, b, a));
    }

    public static void registerPipelines(RegisterRenderPipelinesEvent event) {
        event.registerPipeline(LIGHT_PIPELINE);
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent.AfterEntities event) {
        CameraRenderState camera = event.getLevelRenderState().cameraRenderState;
        MultiBufferSource.BufferSource bufferSource = Minecraft.getInstance().renderBuffers().bufferSource();
        VertexConsumer consumer = bufferSource.getBuffer(LIGHT);
        for (Light light : LIGHTS) {
            // Subtracting in double before the cast keeps precision far from the origin: x
            // 30000000.5 minus camera x 30000000 gives 0.5, while a float of 30000000.5 alone
            // would lose the half.
            Vector3f centre = new Vector3f((float) (light.x - camera.pos.x), (float) (light.y - camera.pos.y), (float) (light.z - camera.pos.z));
            // Corners of a square of half-size radius, turned to face the camera.
            for (int corner = 0; corner < 4; corner++) {
                // Corners run (-r,-r), (r,-r), (r,r), (-r,r), in order round the square as QUADS
                // mode needs, so corners 0 and 2 are opposite.
                Vector3f offset = new Vector3f(corner == 0 || corner == 3 ? -light.radius : light.radius, corner < 2 ? -light.radius : light.radius, 0);
                Vector3f vertex = camera.orientation.transform(offset).add(centre);
                consumer.addVertex(vertex.x, vertex.y, vertex.z).setColor(light.r, light.g, light.b, light.a);
            }
        }
        // Flushes only this type, so the quads are sent before the list is cleared.
        bufferSource.endBatch(LIGHT);
        LIGHTS.clear();
    }
}
