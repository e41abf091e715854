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
    static final String ZOMBIE = "{\"entity_id\": \"minecraft:zombie\", \"radius\": 5, \"r\": 0.2, \"g\": 1, \"b\": 0.3, \"xOffset\": 1, \"yOffset\": 2, \"zOffset\": -1}";

    @TempDir
    Path dir;

    /** Runs Main on the scene with a pack holding the light files, and returns what it printed. */
    String run(String scene, int frames, String... lightFiles) throws Exception {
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
        assertEquals("frame 1\nlight 3.000 66.000 3.000 radius 16.000 color 1.000 0.500 0.000 1.000\nlight 5.000 66.000 5.000 radius 12.000 color 0.160 1.200 0.160 1.000\n",
                run("academy:light_orb 3 66 3 0.8 0.4 0\nacademy:high_speed_electron_beam 5 66 5 30\nacademy:high_speed_electron_beam 7 66 7 0\n", 1));
    }

    @Test
    void reloadWithoutTheFileDropsItsLight() throws Exception {
        run("minecraft:zombie 1 64 2\n", 1, ZOMBIE);
        assertEquals("frame 1\n", run("minecraft:zombie 1 64 2\n", 1));
    }

    @Test
    void lightFileLightsOnlyItsOwnEntityId() throws Exception {
        assertEquals("frame 1\nlight 4.000 66.000 1.000 radius 5.000 color 0.200 1.000 0.300 1.000\n",
                run("minecraft:zombie 1 64 2\nminecraft:villager 2 64 2\nminecraft:zombie_villager 3 64 2\n", 1, ZOMBIE.replace("zombie", "zombie_villager")));
    }
}
