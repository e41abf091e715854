/*
 * After the academy light orb renderer's submit returns, adds a light of radius 16 at the orb's
 * position, coloured with the orb's own colour brightened by 1.25. The position comes from
 * AcademyHandler's positionContextKey, and nothing is added when it is absent. The full method
 * descriptor ties the injection to the submit that takes these exact parameter types.
 */
package com.renraria.chest_light.mixin.ac;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_light.NewLightRenders;
import com.renraria.chest_light.academy.AcademyHandler;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

import org.academy.internal.client.renderer.entity.state.LightOrbRenderState;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "org.academy.internal.client.renderer.entity.LightOrbRenderer")
public class LightOrbRendererMixin {
    @Inject(
            method = "submit(Lorg/academy/internal/client/renderer/entity/state/LightOrbRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V",
            at = @At("RETURN"))
    private void submit(LightOrbRenderState lightOrbRenderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState, CallbackInfo ci) {
        Vec3 position = lightOrbRenderState.getRenderData(AcademyHandler.positionContextKey);

        // The colour is read from the render state before the position check, so every frame is
        // tinted to match the orb.
        Vector3f color = lightOrbRenderState.color;
        // Each channel is multiplied by 1.25, so an orb colour of (0.4, 0.8, 1.0) becomes (0.5,
        // 1.0, 1.25), which can push a channel above 1.
        if (position != null){
            NewLightRenders.addLight(
                    position.x,
                    position.y,
                    position.z,
                    16f,
                    color.x *1.25f,
                    color.y*1.25f,
                    color.z*1.25f,
                    1f);
        }
    }
}
