/*
 * A Vfx that holds a light at a fixed impact point for as long as the sky strike profile's
 * lifetime. update advances an age counter and turns the effect off once the lifetime is reached,
 * sample adds the light on each frame while the effect is alive, and isAlive reports when it has
 * ended.
 */
package com.renraria.chest_light.academy;

import com.renraria.chest_light.NewLightRenders;

import net.minecraft.world.phys.Vec3;

import org.academy.api.client.render.vfx.Vfx;
import org.academy.api.client.render.vfx.VfxFrameContext;
import org.academy.api.client.render.vfx.VfxSink;
import org.academy.internal.common.ability.electromaster.skystrike.SkyStrikeProfile;

public class LightVfx implements Vfx {
    private final Vec3 impact;
    private final SkyStrikeProfile profile;
    /**
     * Accumulated age in the same units as dt, compared against profile.lifetimeTicks().
     */
    private float ageTicks;
    private boolean alive = true;

    public LightVfx(Vec3 impact, SkyStrikeProfile profile) {
        this.impact = impact;
        this.profile = profile;
    }

    @Override
    public void update(float dt, VfxFrameContext context) {
        if (!this.alive) {
            return;
        } else {
            // A NaN, infinite, zero or negative dt is ignored, and each step is capped at 4, so a
            // hitch with dt = 10 adds only 4.
            if (Float.isFinite(dt) && dt > 0.0F) {
                this.ageTicks += Math.min(dt, 4.0F);
            }

            // With a lifetime of 20 and dt = 1 per update, alive turns false on the twentieth
            // update.
            if (this.ageTicks >= profile.lifetimeTicks()) {
                this.alive = false;
            }



        }
    }

    @Override
    public void sample(VfxFrameContext context, VfxSink sink) {

        if (alive){
            // The radius is fixed at 20 and the colour is constant, so the light does not fade
            // with age.
            NewLightRenders.addLight(impact.x,impact.y,impact.z,20,0.8f,1.2f,1.275f,1);
        }
    }

    @Override
    public boolean isAlive() {
        return this.alive;
    }
}
