/*
 * Plain mutable data holder for the global speed floor and per-plant curve parameters, keyed by
 * plant string.
 */
package me.user.natural_growth.config;

import java.util.HashMap;
import java.util.Map;

public class NaturalGrowthConfig {
    public GlobalConfig global = new GlobalConfig();
    /**
     * Keyed by the string the mixin derives from each block; blocks without an entry keep normal
     * ticking.
     */
    public Map<String, PlantData> plants = new HashMap<>();

    public static class GlobalConfig {
        public float min_growth_speed = 0.5f;
    }

    public static class PlantData {
        public float optimal_temperature;
        /**
         * Divides the temperature gap, so it must be nonzero; zero yields an infinite or NaN
         * exponent.
         */
        public float tolerance;
        public float max_speed;

        public PlantData(float opt, float tol, float max) {
            this.optimal_temperature = opt;
            this.tolerance = tol;
            this.max_speed = max;
        }
    }
}
