// Stand-in for NeoForge's level render stage events.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.neoforged.bus.api.Event;

public abstract class RenderLevelStageEvent extends Event {
    private final LevelRenderState levelRenderState;
    protected RenderLevelStageEvent(LevelRenderState levelRenderState) { this.levelRenderState = levelRenderState; }
    public LevelRenderState getLevelRenderState() { return levelRenderState; }

    /** Fired after the entities have been submitted. */
    public static class AfterEntities extends RenderLevelStageEvent {
        public AfterEntities(LevelRenderState levelRenderState) { super(levelRenderState); }
    }
}
