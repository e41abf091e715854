// Stand-in for NeoForge's render state modifier event; the host runs what it collects.
package net.neoforged.neoforge.client.renderstate;

import com.google.common.reflect.TypeToken;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RegisterRenderStateModifiersEvent extends Event implements IModBusEvent {
    private final List<Map.Entry<Class<?>, BiConsumer>> modifiers = new ArrayList<>();

    public <E extends Entity, S extends EntityRenderState> void registerEntityModifier(
            TypeToken<? extends EntityRenderer<? extends E, ? extends S>> baseType, BiConsumer<E, S> modifier) {
        modifiers.add(Map.entry(baseType.getRawType(), modifier));
    }

    public void apply(EntityRenderer<?, ?> renderer, Entity entity, EntityRenderState state) {
        for (Map.Entry<Class<?>, BiConsumer> modifier : modifiers) {
            if (modifier.getKey().isInstance(renderer)) modifier.getValue().accept(entity, state);
        }
    }
}
