/*
 * Queues a light at the entity's position after EvilMotherSpiritRender's submit method returns,
 * through a Mixin injection at RETURN. As in the attack render mixin, no light is added while the
 * entity's canSee flag is false.
 */
package com.renraria.chest_light.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_item.entity.state.EvilMotherSpiritState;
import com.renraria.chest_light.LightRenders;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.renraria.chest_item.entity.render.EvilMotherSpiritRender")
public class EvilMotherSpiritRenderMixin {

    @Inject(method = "submit(Lcom/renraria/chest_item/entity/state/EvilMotherSpiritState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V",
            at = @At("RETURN"))
    private void submit(
            EvilMotherSpiritState renderState,
            PoseStack poseStack,
            SubmitNodeCollector collector,
            CameraRenderState camera,
            CallbackInfo ci
    ){
        if (!renderState.entity.canSee){
            return;
        }

        // Uses the integer 8 with a zero first float and 1.2 and 0.75 for the next two floats. The
        // other entity mixins instead put their only nonzero float first.
        LightRenders.addLight(renderState.entity.getX(), renderState.entity.getY(), renderState.entity.getZ(), 8, 0.0f, 1.2f, 0.75f, 1.0f);
    }
}
