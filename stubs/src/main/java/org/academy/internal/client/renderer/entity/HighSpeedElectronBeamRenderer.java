// Stand-in for academy's electron beam renderer; it prints each beam it draws.
package org.academy.internal.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import org.academy.internal.client.renderer.entity.state.HighSpeedElectronBeamRenderState;
import org.academy.internal.common.world.entity.skill.HighSpeedElectronBeam;

public class HighSpeedElectronBeamRenderer extends EntityRenderer<HighSpeedElectronBeam, HighSpeedElectronBeamRenderState> {
    public HighSpeedElectronBeamRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override public HighSpeedElectronBeamRenderState createRenderState() { return new HighSpeedElectronBeamRenderState(); }

    @Override public void submit(HighSpeedElectronBeamRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        System.out.println("beam " + state.x + " " + state.y + " " + state.z);
    }
}
