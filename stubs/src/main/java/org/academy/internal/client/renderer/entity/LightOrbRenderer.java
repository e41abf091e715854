// Stand-in for academy's light orb renderer; it draws nothing itself.
package org.academy.internal.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import org.academy.internal.client.renderer.entity.state.LightOrbRenderState;
import org.academy.internal.common.world.entity.skill.LightOrb;

public class LightOrbRenderer extends EntityRenderer<LightOrb, LightOrbRenderState> {
    public LightOrbRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override public LightOrbRenderState createRenderState() { return new LightOrbRenderState(); }

    @Override public void extractRenderState(LightOrb orb, LightOrbRenderState state, float partialTick) {
        super.extractRenderState(orb, state, partialTick);
        state.color = orb.color;
    }

    @Override public void submit(LightOrbRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {}
}
