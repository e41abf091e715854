/*
 * Drives Main end to end and checks what it printed. Each test writes a scene file and any light
 * JSON files into a fresh pack, then runs Main for a number of frames. Main prints one "frame n"
 * line per frame, followed by one line per drawn quad giving position, radius and colour.
 */
package com.renraria.chest_light;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job through the stand-in client as the README starts it: scene, pack folder, frames, then the lights drawn. */
class ChestLightTest {
    /**
     * One light file. A zombie at 1 64 2 gets a light at 2 66 1, its position plus the offsets,
     * with radius 5 and colour 0.2 1 0.3; alpha prints as 1 though none is given.
     */
    static final String ZOMBIE = "{\"entity_id\": \"minecraft:zombie\", \"radius\": 5, \"r\": 0.2, \"g\": 1, \"b\": 0.3, \"xOffset\": 1, \"yOffset\": 2, \"zOffset\": -1}";

    @TempDir
    Path dir;

    /** Runs Main on the scene with a pack holding the light files, and returns what it printed. */
    String run(String scene, int frames, String... lightFiles) throws Exception {
        // A new temp folder per call keeps one run's light files out of the next. Three parents up
        // from light_entity is the pack root Main reads.
        Path folder = Files.createDirectories(Files.createTempDirectory(dir, "pack").resolve("assets/test/light_entity"));
        for (int i = 0; i < lightFiles.length; i++) {
            Files.writeString(folder.resolve(i + ".json"), lightFiles[i]);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[] {Files.writeString(dir.resolve("scene.txt"), scene).toString(), folder.getParent().getParent().getParent().toString(), "" + frames});
        } finally {
            // Restored even when Main throws, so later tests print normally.
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void lightFileLightsItsEntityOnceEachFrame() throws Exception {
        String light = "light 2.000 66.000 1.000 radius 5.000 color 0.200 1.000 0.300 1.000\n";
        assertEquals("frame 1\n" + light + "frame 2\n" + light, run("minecraft:zombie 1 64 2\nminecraft:pig 5 64 5\n", 2, ZOMBIE));
    }

    @Test
    void academyOrbAndAgedBeamGetLights() throws Exception {
        // Beam lines print while the beams are drawn, and light lines only after all of them. The
        // orb's 0.8 0.4 0 comes out as 1.0 0.5 0.0, and only the beam given 30 is lit, not the one
        // given 0.
        assertEquals("frame 1\nbeam 5.0 66.0 5.0\nbeam 7.0 66.0 7.0\nlight 3.000 66.000 3.000 radius 16.000 color 1.000 0.500 0.000 1.000\nlight 5.000 66.000 5.000 radius 12.000 color 0.160 1.200 0.160 1.000\n",
                run("academy:light_orb 3 66 3 0.8 0.4 0\nacademy:high_speed_electron_beam 5 66 5 30\nacademy:high_speed_electron_beam 7 66 7 0\n", 1));
    }

    @Test
    void reloadWithoutTheFileDropsItsLight() throws Exception {
        // Mods load only on the first call in a JVM and keep their state. The second call
        // therefore shows no light only if its pack reload drops the first run's file.
        run("minecraft:zombie 1 64 2\n", 1, ZOMBIE);
        assertEquals("frame 1\n", run("minecraft:zombie 1 64 2\n", 1));
    }

    @Test
    void lightFileLightsOnlyItsOwnEntityId() throws Exception {
        // Only the zombie_villager at 3 64 2 is lit, so the id must match whole; zombie and
        // villager are both parts of it and stay unlit.
        assertEquals("frame 1\nlight 4.000 66.000 1.000 radius 5.000 color 0.200 1.000 0.300 1.000\n",
                run("minecraft:zombie 1 64 2\nminecraft:villager 2 64 2\nminecraft:zombie_villager 3 64 2\n", 1, ZOMBIE.replace("zombie", "zombie_villager")));
    }

    @Test
    void chestItemEntitiesAndSwordGetTheirLightsButHiddenOnesNone() throws Exception {
        // Hidden chest_item entities give no light. The sword's light comes last because swords
        // are drawn after all entities.
        assertEquals("frame 1\nlight 0.000 70.000 0.000 radius 8.000 color 1.500 0.000 0.000 1.000\n"
                + "light 4.000 70.000 0.000 radius 18.000 color 2.250 0.000 0.000 1.000\nlight 8.000 70.000 0.000 radius 4.000 color 0.000 0.500 0.350 1.000\n"
                + "light 12.000 70.000 0.000 radius 12.000 color 0.000 0.800 0.000 1.000\nlight 0.000 65.000 3.000 radius 6.000 color 0.510 0.256 0.000 1.000\n",
                run("chest_item:attack_end_coming 0 70 0\nchest_item:attack_end_coming 1 70 0 hidden\nchest_item:end_coming 4 70 0\nchest_item:evil_mother_spirit 8 70 0\n"
                        + "chest_item:evil_mother_spirit 9 70 0 hidden\nchest_item:reactor 12 70 0\nchest_item:sword 0 65 3 FFFF8000\n", 1));
    }

    @Test
    void lightShieldLightsItsAvatarOnlyWhenOn() throws Exception {
        assertEquals("frame 1\nlight 0.000 64.000 0.000 radius 16.000 color 0.100 1.000 0.100 1.000\n",
                run("academy:light_shield 0 64 0 on\nacademy:light_shield 5 64 5 off\n", 1));
    }

    @Test
    void skyStrikeLightsItsImpactWhileAliveAndOnlyWithinSight() throws Exception {
        String light = "light 10.000 64.000 10.000 radius 20.000 color 0.800 1.200 1.275 1.000\n";
        // The camera sits at 0 0 0, so the strike at 130 0 0 is 130 away and never lit. The near
        // strike lights frames 1 and 2 and is gone from frame 3.
        assertEquals("frame 1\n" + light + "frame 2\n" + light + "frame 3\nframe 4\n", run("academy:sky_strike 10 64 10 3\nacademy:sky_strike 130 0 0 9\n", 4));
    }

    @Test
    void lightFileThatDoesNotMapIsSkippedAndTheOthersStillLight() throws Exception {
        // A radius that is not a number and a missing entity_id each skip only their own file.
        assertEquals("frame 1\nlight 2.000 66.000 1.000 radius 5.000 color 0.200 1.000 0.300 1.000\n",
                run("minecraft:zombie 1 64 2\n", 1, "{\"entity_id\": \"minecraft:zombie\", \"radius\": \"big\"}", "{\"radius\": 5}", ZOMBIE));
    }
}
