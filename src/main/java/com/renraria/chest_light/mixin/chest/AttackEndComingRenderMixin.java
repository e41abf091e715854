/*
 * Adds a light at the rendered entity's position each time the target renderer's submit returns,
 * unless the entity's canSee flag is false; it keeps no state and reads only the render state
 * passed to submit.
 */
package com.renraria.chest_light.mixin.chest;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_item.entity.state.AttackEndComingRenderState;
import com.renraria.chest_light.LightRenders;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.renraria.chest_item.entity.render.AttackEndComingRender")
public class AttackEndComingRenderMixin {

    /**
     * Injecting at RETURN runs after the original submit body, so the light is queued only once
     * the entity itself has been submitted.
     */
    @Inject(method = "submit(Lcom/renraria/chest_item/entity/state/AttackEndComingRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V", at = @At("RETURN"))
    private void submit(AttackEndComingRenderState renderState, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera, CallbackInfo ci) {
        if (!renderState.entity.canSee) {return;}
        LightRenders.addLight(renderState.entity.getX(), renderState.entity.getY(), renderState.entity.getZ(), 8f, 1.5f, 0, 0, 1);
    }
}
