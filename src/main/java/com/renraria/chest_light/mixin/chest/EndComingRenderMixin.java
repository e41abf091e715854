/*
 * Adds a light at the entity's position every time the target renderer's submit returns, with no
 * visibility check, passing larger values than the attack variant (18 and 2.25 against 8 and 1.5).
 */
package com.renraria.chest_light.mixin.chest;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_item.entity.state.EndComingRenderState;
import com.renraria.chest_light.LightRenders;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.renraria.chest_item.entity.render.EndComingRender")
public class EndComingRenderMixin {

    @Inject(method = "submit(Lcom/renraria/chest_item/entity/state/EndComingRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V", at = @At("RETURN"))
    private void submit(EndComingRenderState renderState, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera, CallbackInfo ci) {
        // Unlike the canSee-guarded mixins, nothing is checked here, so every submit that returns
        // normally adds this light.
        LightRenders.addLight(renderState.entity.getX(), renderState.entity.getY(), renderState.entity.getZ(), 18, 2.25f, 0, 0, 1);
    }
}
