// Stand-in for academy's light orb: its colour.
package org.academy.internal.common.world.entity.skill;

import net.minecraft.world.entity.*;
import org.joml.Vector3f;

public class LightOrb extends Entity {
    public Vector3f color = new Vector3f(1, 1, 1);
    public LightOrb(EntityType<?> type) { super(type); }
}
