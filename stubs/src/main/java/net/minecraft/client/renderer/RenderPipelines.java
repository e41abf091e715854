// Stand-in for Minecraft's pipeline snippets.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderPipelines {
    public static final RenderPipeline.Snippet MATRICES_PROJECTION_SNIPPET = new RenderPipeline.Snippet();
}
