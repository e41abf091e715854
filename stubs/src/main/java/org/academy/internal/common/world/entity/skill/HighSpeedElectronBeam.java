// Stand-in for academy's electron beam: its age in ticks.
package org.academy.internal.common.world.entity.skill;

import net.minecraft.world.entity.*;

public class HighSpeedElectronBeam extends Entity {
    public int currentRayLifeTicks;
    public HighSpeedElectronBeam(EntityType<?> type) { super(type); }
}
