// Stand-in for chest_item's render states.
package com.renraria.chest_item.entity.state;

public class ChestItemRenderState extends net.minecraft.client.renderer.entity.state.EntityRenderState {
    public com.renraria.chest_item.entity.ChestItemEntity entity;
}
