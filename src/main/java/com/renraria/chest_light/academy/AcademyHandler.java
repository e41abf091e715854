/*
 * Registers, only when the "academy" mod is loaded, a render-state modifier on every entity
 * renderer that copies data the light mixins read later. Light orbs and electron beams get their
 * world position under positionContextKey, and beams also get currentRayLifeTicks under
 * ageElectronBeam. The beam and orb renderer mixins read these keys in their submit injections and
 * add no light when a key is missing.
 */
package com.renraria.chest_light.academy;

import com.google.common.reflect.TypeToken;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

import org.academy.internal.common.world.entity.skill.HighSpeedElectronBeam;
import org.academy.internal.common.world.entity.skill.LightOrb;

public class AcademyHandler {
    /**
     * Render-data key for the entity position; both the beam and the orb renderer mixins read it,
     * and a null value makes them skip their light.
     */
    public static final ContextKey<Vec3> positionContextKey = new ContextKey<>(
            Identifier.fromNamespaceAndPath("chest_light", "vec3")
    );


    /**
     * Render-data key for the beam's current ray life in ticks; the beam mixin divides it by 15 to
     * get the light intensity.
     */
    public static final ContextKey<Integer> ageElectronBeam = new ContextKey<>(
            Identifier.fromNamespaceAndPath("chest_light", "age_electron_beam")
    );

    public static void registerRenderStateModifiers(RegisterRenderStateModifiersEvent event) {
        // Keeps the academy entity types out of the lambda's checks unless that mod is present.
        if (ModList.get().isLoaded("academy")) {
// Copy the entity position (and the beam's age) onto the render state for the light mixins
            event.
                    registerEntityModifier(new TypeToken<EntityRenderer<? extends Entity, ? extends EntityRenderState>>() {
                            }
                            , ((entity, renderState) -> {

                                // Both entity types need the position, so they share this check.
                                if (entity instanceof LightOrb ||
                                        entity instanceof HighSpeedElectronBeam){
                                    renderState.setRenderData(positionContextKey, entity.position());
                                }

                                // Only beams carry an age, so a light orb ends up with the
                                // position key but not the age key.
                                if (entity instanceof HighSpeedElectronBeam beam) {
                                    renderState.setRenderData(ageElectronBeam,beam.currentRayLifeTicks);
                                }
                            }));

        }

    }



}
