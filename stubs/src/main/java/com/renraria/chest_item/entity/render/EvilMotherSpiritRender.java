// Stand-in for chest_item's renderer of this name.
package com.renraria.chest_item.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_item.entity.state.EvilMotherSpiritState;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;

public class EvilMotherSpiritRender extends ChestItemRender<EvilMotherSpiritState> {
    public EvilMotherSpiritRender(EntityRendererProvider.Context context) { super(context, EvilMotherSpiritState::new); }

    @Override public void submit(EvilMotherSpiritState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {}
}
