// Stand-in for chest_item's entities.
package com.renraria.chest_item.entity;

import net.minecraft.world.entity.*;

public class ChestItemEntity extends Entity {
    public boolean canSee = true;
    public ChestItemEntity(EntityType<?> type) { super(type); }
}
