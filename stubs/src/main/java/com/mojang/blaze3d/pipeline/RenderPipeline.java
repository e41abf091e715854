// Stand-in for Mojang's render pipeline; the stand-in renderer applies none of its state.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location) {
    public static Builder builder(Snippet... snippets) { return new Builder(); }

    public record Snippet() {}

    public static class Builder {
        private Identifier location;
        public Builder withLocation(Identifier location) { this.location = location; return this; }
        /**
         * Shaders, blend, depth write and vertex format are ignored here; Mojang's builder keeps
         * them in the pipeline it builds.
         */
        public Builder withVertexShader(String shader) { return this; }
        public Builder withFragmentShader(String shader) { return this; }
        public Builder withBlend(BlendFunction blend) { return this; }
        public Builder withDepthWrite(boolean writeDepth) { return this; }
        public Builder withVertexFormat(VertexFormat format, VertexFormat.Mode mode) { return this; }
        public RenderPipeline build() { return new RenderPipeline(location); }
    }
}
