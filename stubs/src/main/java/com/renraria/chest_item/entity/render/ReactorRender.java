// Stand-in for chest_item's renderer of this name.
package com.renraria.chest_item.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_item.entity.state.ReactorRenderState;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;

public class ReactorRender extends ChestItemRender<ReactorRenderState> {
    public ReactorRender(EntityRendererProvider.Context context) { super(context, ReactorRenderState::new); }

    @Override public void submit(ReactorRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {}
}
