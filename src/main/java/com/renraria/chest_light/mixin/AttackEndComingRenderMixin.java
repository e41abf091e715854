/*
 * Queues a light at the entity's position whenever AttackEndComingRender's submit method finishes,
 * through a Mixin injection. When the entity's canSee flag is false, the injected code returns
 * early and no light is added. The target's own rendering is left unchanged in both cases.
 */
package com.renraria.chest_light.mixin;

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
     * Injecting at RETURN runs this code at every return point of the target method, after its own
     * submission work.
     */
    @Inject(method = "submit(Lcom/renraria/chest_item/entity/state/AttackEndComingRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V",
            at = @At("RETURN"))
    private void submit(
            AttackEndComingRenderState renderState,
            PoseStack poseStack,
            SubmitNodeCollector collector,
            CameraRenderState camera,
            CallbackInfo ci
    ){
        if (!renderState.entity.canSee){
            return;
        }

        LightRenders.addLight(renderState.entity.getX(), renderState.entity.getY(), renderState.entity.getZ(), 6, 1.5f, 0, 0, 1.0f);
    }

}
