/*
 * Injects at the end of the academy electron beam renderer's submit and adds a green light at the
 * beam's position, scaled by the beam's age. Both the position and the age come from the
 * render-data keys that AcademyHandler's modifier fills in, and no light is added if either one is
 * absent. The class extends EntityRenderer with the beam's entity and state types, matching its
 * target, and its constructor only hands the context to super.
 */
package com.renraria.chest_light.mixin.ac;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_light.NewLightRenders;
import com.renraria.chest_light.academy.AcademyHandler;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

import org.academy.internal.client.renderer.entity.state.HighSpeedElectronBeamRenderState;
import org.academy.internal.common.world.entity.skill.HighSpeedElectronBeam;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "org.academy.internal.client.renderer.entity.HighSpeedElectronBeamRenderer")
public abstract class HighSpeedElectronBeamRendererMixin extends EntityRenderer<HighSpeedElectronBeam,HighSpeedElectronBeamRenderState> {

    protected HighSpeedElectronBeamRendererMixin(EntityRendererProvider.Context context) {
        super(context);
    }


    /**
     * Runs after the beam's own submit and adds the light.
     */
    @Inject(method = "submit", at = @At("RETURN"))
    private void submit(HighSpeedElectronBeamRenderState highSpeedElectronBeamRenderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState, CallbackInfo ci) {

        Vec3 position = highSpeedElectronBeamRenderState.getRenderData(AcademyHandler.positionContextKey);

        // Boxed Integer, so a missing key arrives as null rather than 0.
        Integer age = highSpeedElectronBeamRenderState.getRenderData(AcademyHandler.ageElectronBeam);


        if (position != null && age != null){
            // The intensity grows linearly and is not clamped: age 15 gives 1.0 and colour (0.08,
            // 0.6, 0.08), while age 30 gives 2.0 and twice that colour.
            float intensity = age/15f;

            // An age of 0 gives zero intensity, which would only be a black light, so that case is
            // skipped.
            if (intensity != 0){
                // The radius is 12, and only the colour channels scale with the intensity.
                NewLightRenders.addLight(
                        position.x,
                        position.y,
                        position.z,
                        12f,
                        0.08f * intensity,
                        0.6f * intensity,
                        0.08f * intensity,
                        1f);

            }

        }
    }
}
