/*
 * Declares the common mod entry point for the chest_light id and a shared logger; the constructor
 * registers nothing.
 */
package com.renraria.chest_light;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(ChestLight.MODID)
public class ChestLight {
    public static final String MODID = "chest_light";
    /**
     * LightManager logs skipped light files through this logger.
     */
    public static final Logger LOGGER = LogUtils.getLogger();


    public ChestLight(IEventBus modEventBus, ModContainer modContainer) {
    }
}
