// Stand-in for NeoForge's pipeline registration event; the host keeps what it collects.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterRenderPipelinesEvent extends Event implements IModBusEvent {
    public final List<RenderPipeline> pipelines = new ArrayList<>();
    public void registerPipeline(RenderPipeline pipeline) { pipelines.add(pipeline); }
}
