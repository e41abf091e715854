// Stand-in for Minecraft's buffer source: it draws nothing and keeps the vertices it is given.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import net.minecraft.client.renderer.rendertype.RenderType;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        /** What it was given to draw, by pipeline; the host empties it each frame. */
        public final Map<RenderPipeline, List<float[]>> drawn = new HashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            List<float[]> vertices = drawn.computeIfAbsent(renderType.setup().pipeline(), pipeline -> new ArrayList<>());
            return new VertexConsumer() {
                @Override public VertexConsumer addVertex(float x, float y, float z) {
                    vertices.add(new float[] {x, y, z, 1, 1, 1, 1});
                    return this;
                }
                @Override public VertexConsumer setColor(float r, float g, float b, float a) {
                    System.arraycopy(new float[] {r, g, b, a}, 0, vertices.get(vertices.size() - 1), 3, 4);
                    return this;
                }
            };
        }

        /**
         * Draws nothing here; Minecraft's endBatch draws and empties that type's buffer.
         */
        public void endBatch(RenderType renderType) {}
    }
}
