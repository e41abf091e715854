/*
 * Adds a light at a sword render object's inherited world position each time its render method
 * returns. The light's colour comes from the object's packed int color field: its three low bytes
 * are extracted, and each byte is divided by 500.
 */
package com.renraria.chest_light.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_item.utils.WorldRenderObject;
import com.renraria.chest_light.LightRenders;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "com.renraria.chest_item.utils.dout.SwordRenderObject")
public abstract class SwordRenderObjectMixin extends WorldRenderObject {

    @Shadow public int color;

    /**
     * Present only so the class compiles against WorldRenderObject's constructor, because Mixin
     * merges this class into the target rather than instantiating it.
     */
    public SwordRenderObjectMixin(Vec3 position) {
        super(position);
    }

    @Inject(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;F)V",
            at = @At("RETURN"))
    private void submit(
            PoseStack poseStack,
            SubmitNodeCollector collector,
            CameraRenderState camera,
            float partialTick,
            CallbackInfo ci
    ){
        // Alpha is not used; the light's last argument is always 1.0.
        int r = (this.color >> 16) & 0xFF;
        int g = (this.color >> 8) & 0xFF;
        int b = this.color & 0xFF;

        // For example, color 0xFF8000 gives r 255, g 128 and b 0, so the three floats become 0.51,
        // 0.256 and 0.0.
        LightRenders.addLight(this.position.x(),this.position.y(),this.position.z(), 6, r / 500.0f, g / 500.0f, b / 500.0f, 1.0f);
    }
}
