/*
 * Adds a light at the entity's position each time the target renderer's submit returns,
 * unconditionally, passing 12 and then 0, 0.8, 0 and 1 as the remaining arguments.
 */
package com.renraria.chest_light.mixin.chest;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_item.entity.state.ReactorRenderState;
import com.renraria.chest_light.LightRenders;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.renraria.chest_item.entity.render.ReactorRender")
public class ReactorRenderMixin {

    /**
     * The descriptor names ReactorRenderState, so this injection matches only the submit overload
     * that takes that state type.
     */
    @Inject(method = "submit(Lcom/renraria/chest_item/entity/state/ReactorRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V", at = @At("RETURN"))
    private void submit(ReactorRenderState renderState, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState cameraRenderState, CallbackInfo ci) {
        LightRenders.addLight(renderState.entity.getX(), renderState.entity.getY(), renderState.entity.getZ(), 12, 0, 0.8f, 0, 1);
    }
}
