/*
 * Adds a light for each rendered entity whose type id matches a loaded config. After vanilla
 * submits an entity, the injected method reads the id tagged by ChestLightClient and checks every
 * entry in LightManager.CONFIGS. Each match adds a light at the entity's position plus the
 * config's offsets, with alpha fixed at 1.
 */
package com.renraria.chest_light.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_light.ChestLightClient;
import com.renraria.chest_light.LightRenders;
import com.renraria.chest_light.json.LightJson;
import com.renraria.chest_light.json.LightManager;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin implements ResourceManagerReloadListener {

    /**
     * Injecting at RETURN runs this after vanilla has submitted the entity.
     */
    @Inject(method = "submit", at = @At("RETURN"))
    private <S extends EntityRenderState> void submit (S renderState, CameraRenderState camera, double x, double y, double z, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CallbackInfo ci) {
        for (LightJson config : LightManager.CONFIGS) {
            String entityId = renderState.getRenderData(ChestLightClient.entityIdContextKey);
            // When a state has no id tag, the method returns before adding any light.
            if (entityId == null){
                return;
            }
            Identifier name = Identifier.parse(entityId);


            // Config ids parse here because LightManager skips files whose ids fail to parse.
            String modid = Identifier.parse(config.entity_id()).getNamespace();
            String path = Identifier.parse(config.entity_id()).getPath();

            // Exact match: config "minecraft:zombie_villager" lights only that entity.
            if (modid.equals(name.getNamespace())&&
                    path.equals(name.getPath())
            ){
                // Integer offsets are added to the entity's double position, so an entity at y
                // 64.5 with yOffset 1 gets a light at 65.5.
                LightRenders.addLight(
                        renderState.x + config.xOffset(),
                        renderState.y + config.yOffset(),
                        renderState.z + config.zOffset(),
                        config.radius(),
                        config.r(),config.g(),config.b(),1f);
            }


        }

    }
}
