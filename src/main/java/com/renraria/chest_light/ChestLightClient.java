/*
 * Client-only wiring that tags every entity render state with its entity type id, loads light
 * configs from JSON resources on each reload, and registers the light render pipelines. The render
 * mixin reads the id stored under entityIdContextKey and compares it against LightManager.CONFIGS,
 * so both the modifier and the reload listener must be registered for any light to appear.
 */
package com.renraria.chest_light;

import com.google.common.reflect.TypeToken;
import com.renraria.chest_light.academy.AcademyHandler;
import com.renraria.chest_light.json.LightManager;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.AddClientReloadListenersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = ChestLight.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = ChestLight.MODID, value = Dist.CLIENT)
public class ChestLightClient {
    /**
     * Holds the registry id as a "namespace:path" string, for example "minecraft:zombie"; it is
     * set by the modifier below and read in EntityRenderDispatcherMixin.
     */
    public static final ContextKey<String> entityIdContextKey = new ContextKey<>(Identifier.fromNamespaceAndPath(ChestLight.MODID,"type"));
    public ChestLightClient(ModContainer container) {
    }


    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Register the light render pipelines on the mod's event bus
        IEventBus modBus = event.getContainer().getEventBus();
        // If the container has no event bus, the pipelines are not registered.
        if (modBus != null) {
            modBus.addListener(LightRenders::registerPipelines);
        }
    }
    @SubscribeEvent
    public static void onRegisterRenderStateModifiers(RegisterRenderStateModifiersEvent event){
        // The wildcard TypeToken covers every entity renderer, so each entity's render state
        // receives its type id.
        event.registerEntityModifier(new TypeToken<EntityRenderer<? extends Entity, ? extends EntityRenderState>>() {}, (entity, renderState) -> {
            renderState.setRenderData(entityIdContextKey,BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString());
        });
        // AcademyHandler registers its own modifiers on the same event.
        AcademyHandler.registerRenderStateModifiers(event);
    }

    @SubscribeEvent
    public static void onAddClientReloadListeners(AddClientReloadListenersEvent event){
        // Files are read from the light_entity resource directory, and every reload replaces
        // LightManager.CONFIGS.
        event.addListener(
                Identifier.fromNamespaceAndPath(ChestLight.MODID,"light_entity"),
                new LightManager());
    }
}
