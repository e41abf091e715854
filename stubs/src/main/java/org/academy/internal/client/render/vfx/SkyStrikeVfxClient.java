// Stand-in for academy's sky strike effects; its own effects are not rebuilt.
package org.academy.internal.client.render.vfx;

import net.minecraft.world.phys.Vec3;
import org.academy.internal.common.ability.electromaster.skystrike.SkyStrikeProfile;

public class SkyStrikeVfxClient {
    public static void spawn(Vec3 impact, long seed, SkyStrikeProfile profile) {}
}
