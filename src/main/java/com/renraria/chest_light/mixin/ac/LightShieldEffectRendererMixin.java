/*
 * At the end of the academy light shield effect's render, adds a green light of radius 16 at the
 * avatar's position while the shield flag stored under the renderer's CONTEXT_KEY is true. Unlike
 * the entity mixins, this one takes the position directly from the state's x, y and z rather than
 * from AcademyHandler's key.
 */
package com.renraria.chest_light.mixin.ac;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_light.NewLightRenders;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

import org.academy.internal.client.renderer.effect.LightShieldEffectRenderer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "org.academy.internal.client.renderer.effect.LightShieldEffectRenderer")
public class LightShieldEffectRendererMixin {
    @Inject(method = "render", at = @At(value ="RETURN"))
    private void render(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, AvatarRenderState state, float yRot, float xRot, CallbackInfo ci) {
        // When the flag is absent it defaults to false, so states without shield data add no
        // light.
        if (state.getRenderDataOrDefault(LightShieldEffectRenderer.CONTEXT_KEY, false)){
            NewLightRenders.addLight(
                    state.x,
                    state.y,
                    state.z,
                    16.0F,
                    0.1F,
                    1,
                    0.1F,
                    1
            );
        }

    }
}
