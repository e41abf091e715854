/*
 * Queues a light at the entity's position whenever EndComingRender's submit method returns,
 * through a Mixin injection. Unlike the attack and spirit mixins, it has no canSee check, so a
 * light is added on every submit call.
 */
package com.renraria.chest_light.mixin;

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

    @Inject(method = "submit(Lcom/renraria/chest_item/entity/state/EndComingRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V",
            at =@At("RETURN"))
    private void submit(final EndComingRenderState renderState, final PoseStack poseStack, final SubmitNodeCollector collector, final CameraRenderState camera, CallbackInfo ci) {

        // Passes the integer 14 and a first float of 1.9, both larger than the 6 and 1.5 used for
        // the attack render state.
        LightRenders.addLight(renderState.entity.getX(), renderState.entity.getY(), renderState.entity.getZ(), 14, 1.9f, 0, 0, 1.0f);
    }


}
