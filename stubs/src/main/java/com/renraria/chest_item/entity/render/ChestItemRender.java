// Stand-in for chest_item's entity renderers: they extract the entity and draw nothing themselves.
package com.renraria.chest_item.entity.render;

import com.renraria.chest_item.entity.ChestItemEntity;
import com.renraria.chest_item.entity.state.ChestItemRenderState;
import java.util.function.Supplier;
import net.minecraft.client.renderer.entity.*;

public class ChestItemRender<S extends ChestItemRenderState> extends EntityRenderer<ChestItemEntity, S> {
    private final Supplier<S> states;

    protected ChestItemRender(EntityRendererProvider.Context context, Supplier<S> states) {
        super(context);
        this.states = states;
    }

    @Override public S createRenderState() { return states.get(); }

    @Override public void extractRenderState(ChestItemEntity entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.entity = entity;
    }
}
