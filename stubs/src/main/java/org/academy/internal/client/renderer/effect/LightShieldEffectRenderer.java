// Stand-in for academy's light shield effect on avatars; it draws nothing itself.
package org.academy.internal.client.renderer.effect;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;

public class LightShieldEffectRenderer {
    public static final ContextKey<Boolean> CONTEXT_KEY = new ContextKey<>(Identifier.fromNamespaceAndPath("academy", "light_shield"));

    public void render(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, AvatarRenderState state, float yRot, float xRot) {}
}
