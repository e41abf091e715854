/*
 * After the academy sky strike client spawns its effect, also spawns a LightVfx at the impact
 * point, so the strike lights the world for its profile's lifetime. This happens only when a level
 * is loaded and the impact lies within 129 blocks of the camera.
 */
package com.renraria.chest_light.mixin.ac;

import com.renraria.chest_light.academy.LightVfx;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;

import org.academy.api.client.render.vfx.VfxManager;
import org.academy.internal.common.ability.electromaster.skystrike.SkyStrikeProfile;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "org.academy.internal.client.render.vfx.SkyStrikeVfxClient")
public class SkyStrikeVfxClientMixin {

    @Inject(method = "spawn", at = @At("RETURN"))
    private static void spawn(Vec3 impact, long seed, SkyStrikeProfile profile, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();

        // With no level loaded there is nothing to light, so the camera is never read.
        if (mc.level == null){
            return;
        }else {
            final double MAX_VISIBLE_DISTANCE = 129.0D;

            Vec3 cameraPos = mc.gameRenderer.mainCamera().position();
            double distance = cameraPos.distanceTo(impact);
            // A NaN or infinite distance fails isFinite and is rejected; a distance of exactly
            // 129.0 still passes, since only a greater distance is rejected.
            if (!Double.isFinite(distance) || distance > MAX_VISIBLE_DISTANCE) {
                return;
            }


            // Each strike spawns its own instance, so overlapping strikes each add a separate
            // light.
            VfxManager.INSTANCE.spawn(new LightVfx(
                    impact,
                    profile));
        }


    }

}
