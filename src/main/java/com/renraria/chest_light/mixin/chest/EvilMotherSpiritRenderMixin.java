/*
 * Adds a light at the entity's position when the target renderer's submit returns and the entity's
 * canSee flag is true; it uses the same argument layout as the other chest mixins but passes 0,
 * 0.5 and 0.35 in the three slots after the second number.
 */
package com.renraria.chest_light.mixin.chest;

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

    @Inject(method = "submit(Lcom/renraria/chest_item/entity/state/EvilMotherSpiritState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V", at = @At("RETURN"))
    private void submit(EvilMotherSpiritState renderState, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera, CallbackInfo ci) {
        // Returning early on a false canSee means no light is added for that submit call.
        if (!renderState.entity.canSee) {return;}
        LightRenders.addLight(renderState.entity.getX(), renderState.entity.getY(), renderState.entity.getZ(), 4, 0, 0.5f, 0.35f, 1);
    }
}
