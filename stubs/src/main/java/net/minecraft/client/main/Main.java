// Stand-in for Minecraft's client start: Main <scene file> <resource pack folder> [frames]. The first call in a JVM loads
// the mods; each reloads the pack, fills a level from the scene and renders, printing the quads drawn with mods' pipelines.
package net.minecraft.client.main;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.PoseStack;
import com.renraria.chest_item.entity.ChestItemEntity;
import com.renraria.chest_item.entity.render.*;
import com.renraria.chest_item.utils.dout.SwordRenderObject;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.academy.api.client.render.vfx.VfxManager;
import org.academy.internal.client.render.vfx.SkyStrikeVfxClient;
import org.academy.internal.client.renderer.effect.LightShieldEffectRenderer;
import org.academy.internal.client.renderer.entity.*;
import org.academy.internal.common.ability.electromaster.skystrike.SkyStrikeProfile;
import org.academy.internal.common.world.entity.skill.*;
import org.joml.Vector3f;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Main {
    private static List<ModContainer> mods;
    private static RegisterRenderPipelinesEvent pipelines;
    private static RegisterRenderStateModifiersEvent modifiers;
    private static AddClientReloadListenersEvent reloadListeners;

    // Minecraft's Main parses named launch options and runs the game loop until the window closes.
    // This one takes positional arguments, may run many times in one JVM, and returns after the
    // last frame.
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        EntityRenderDispatcher dispatcher = mc.getEntityRenderDispatcher();
        if (mods == null) {
            mods = ModList.get().load();
            mods.forEach(mod -> mod.getEventBus().post(new FMLClientSetupEvent(mod)));
            pipelines = post(new RegisterRenderPipelinesEvent());
            modifiers = post(new RegisterRenderStateModifiersEvent());
            reloadListeners = post(new AddClientReloadListenersEvent());
            EntityRendererProvider.Context context = new EntityRendererProvider.Context();
            Map.of("chest_item:attack_end_coming", new AttackEndComingRender(context), "chest_item:end_coming", new EndComingRender(context),
                    "chest_item:evil_mother_spirit", new EvilMotherSpiritRender(context), "chest_item:reactor", new ReactorRender(context),
                    "academy:light_orb", new LightOrbRenderer(context), "academy:high_speed_electron_beam", new HighSpeedElectronBeamRenderer(context))
                    .forEach((id, renderer) -> dispatcher.register(type(id), renderer));
        }
        ResourceManager resources = new ResourceManager(Path.of(args[1]));
        for (PreparableReloadListener listener : reloadListeners.listeners.values()) listener.reload(resources);

        mc.level = new ClientLevel();
        VfxManager.INSTANCE.clear();
        List<SwordRenderObject> swords = new ArrayList<>();
        List<AvatarRenderState> shields = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 4) continue;
            Vec3 pos = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            String more = words.length > 4 ? words[4] : "";
            if (words[0].equals("chest_item:sword")) {
                SwordRenderObject sword = new SwordRenderObject(pos);
                sword.color = Integer.parseUnsignedInt(more, 16);
                swords.add(sword);
            } else if (words[0].equals("academy:light_shield")) {
                AvatarRenderState avatar = new AvatarRenderState();
                avatar.x = pos.x;
                avatar.y = pos.y;
                avatar.z = pos.z;
                avatar.setRenderData(LightShieldEffectRenderer.CONTEXT_KEY, more.equals("on"));
                shields.add(avatar);
            } else if (words[0].equals("academy:sky_strike")) {
                SkyStrikeVfxClient.spawn(pos, 0L, new SkyStrikeProfile(Integer.parseInt(more)));
            } else {
                EntityType<?> type = type(words[0]);
                Entity entity = new Entity(type);
                if (words[0].startsWith("chest_item:")) {
                    entity = new ChestItemEntity(type);
                    ((ChestItemEntity) entity).canSee = !more.equals("hidden");
                } else if (words[0].equals("academy:light_orb")) {
                    entity = new LightOrb(type);
                    ((LightOrb) entity).color = new Vector3f(Float.parseFloat(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6]));
                } else if (words[0].equals("academy:high_speed_electron_beam")) {
                    entity = new HighSpeedElectronBeam(type);
                    ((HighSpeedElectronBeam) entity).currentRayLifeTicks = Integer.parseInt(more);
                }
                entity.setPos(pos.x, pos.y, pos.z);
                mc.level.addEntity(entity);
            }
        }

        LevelRenderState levelState = new LevelRenderState();
        Vec3 cam = levelState.cameraRenderState.pos = mc.gameRenderer.mainCamera().position();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        PoseStack pose = new PoseStack();
        SubmitNodeCollector collector = new SubmitNodeCollector() {};
        LightShieldEffectRenderer shieldRenderer = new LightShieldEffectRenderer();
        for (int frame = 1; frame <= (args.length > 2 ? Integer.parseInt(args[2]) : 1); frame++) {
            buffers.drawn.clear();
            System.out.println("frame " + frame);
            for (Entity entity : mc.level.entitiesForRendering()) {
                EntityRenderer renderer = dispatcher.getRenderer(entity.getType());
                EntityRenderState state = renderer.createRenderState(entity, 1);
                modifiers.apply(renderer, entity, state);
                dispatcher.submit(state, levelState.cameraRenderState, state.x - cam.x, state.y - cam.y, state.z - cam.z, pose, collector);
            }
            swords.forEach(sword -> sword.render(pose, collector, levelState.cameraRenderState, 1));
            shields.forEach(avatar -> shieldRenderer.render(pose, collector, 0xF000F0, avatar, 0, 0));
            VfxManager.INSTANCE.frame();
            NeoForge.EVENT_BUS.post(new RenderLevelStageEvent.AfterEntities(levelState));
            for (RenderPipeline pipeline : pipelines.pipelines) {
                List<float[]> v = buffers.drawn.getOrDefault(pipeline, List.of());
                for (int q = 0; q + 3 < v.size(); q += 4) {
                    float[] a = v.get(q), b = v.get(q + 1), c = v.get(q + 2);
                    // Quad centre back in world space, half the side as radius, the colour of its first vertex.
                    System.out.printf(Locale.ROOT, "light %.3f %.3f %.3f radius %.3f color %.3f %.3f %.3f %.3f%n", (a[0] + c[0]) / 2 + cam.x,
                            (a[1] + c[1]) / 2 + cam.y, (a[2] + c[2]) / 2 + cam.z, Math.hypot(Math.hypot(a[0] - b[0], a[1] - b[1]), a[2] - b[2]) / 2,
                            a[3], a[4], a[5], a[6]);
                }
            }
        }
    }

    private static <E extends Event> E post(E event) {
        mods.forEach(mod -> mod.getEventBus().post(event));
        return event;
    }

    private static EntityType<?> type(String id) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(id));
        return type != null ? type : BuiltInRegistries.ENTITY_TYPE.register(Identifier.parse(id), new EntityType<>());
    }
}
