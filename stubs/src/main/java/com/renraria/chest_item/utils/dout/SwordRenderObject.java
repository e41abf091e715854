// Stand-in for chest_item's sword object; it draws nothing itself.
package com.renraria.chest_item.utils.dout;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

public class SwordRenderObject extends com.renraria.chest_item.utils.WorldRenderObject {
    public int color;
    public SwordRenderObject(Vec3 position) { super(position); }
    public void render(PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera, float partialTick) {}
}
