/*
 * Adds a light at a sword render object's world position after its render method returns, deriving
 * three of the light's arguments from the object's packed color field.
 */
package com.renraria.chest_light.mixin.chest;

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

    public SwordRenderObjectMixin(Vec3 position) {
        super(position);
    }

    /**
     * Shadowing binds color to the target's own field, which is read below as a packed 0xRRGGBB
     * value.
     */
    @Shadow
    public int color;


    @Inject(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;F)V", at = @At("RETURN"))
    private void submit(PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera, float partialTick, CallbackInfo ci) {
        // Shift binds tighter than the mask, so each line keeps one byte; for 0xFF8000 this gives
        // r 255, g 128 and b 0.
        int r = color >> 16 & 0xFF;
        int g = color >> 8 & 0xFF;
        int b = color & 0xFF;

        // Dividing by 500 maps each byte into 0 to 0.51, so 0xFF8000 passes 0.51, 0.256 and 0.
        LightRenders.addLight(position.x(), position.y(), position.z(), 6, r/500f, g/500f, b/500f, 1);
    }
}
