/*
 * Mod entry point that builds the growth configuration once at initialization, logs how many plant
 * entries it holds, and hands it to the tick hook through a static getter.
 */
package me.user.natural_growth;

import me.user.natural_growth.config.ConfigLoader;
import me.user.natural_growth.config.NaturalGrowthConfig;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NaturalGrowthMod implements ModInitializer {
	public static final String MOD_ID = "natural_growth";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Stays null until onInitialize runs, so getConfig callers must tolerate null, as
     * BlockStateMixin does.
     */
    private static NaturalGrowthConfig CONFIG;

	@Override
	public void onInitialize() {
        CONFIG = ConfigLoader.load();
		LOGGER.info("Natural Growth loaded with {} plant configurations.", CONFIG.plants.size());
	}

    public static NaturalGrowthConfig getConfig() {
        return CONFIG;
    }
}
