/*
 * Supplies the growth configuration. Each load call builds a new object from hard-coded defaults:
 * a global floor speed plus one entry per plant key. Each entry holds an optimal temperature, a
 * tolerance and a peak speed multiplier, which BlockStateMixin turns into a bell-shaped speed
 * curve.
 */
package me.user.natural_growth.config;

public class ConfigLoader {

    /**
     * Each call returns a separate new instance; nothing is cached here.
     */
    public static NaturalGrowthConfig load() {
        return createDefault();
    }

    private static NaturalGrowthConfig createDefault() {
        NaturalGrowthConfig config = new NaturalGrowthConfig();
        
        // Same value as the field initializer. It is the speed a plant approaches far from its
        // optimum: growthFactor = min + (max - min) * factor, and factor tends to 0 as the
        // temperature gap grows.
        config.global.min_growth_speed = 0.5f;

        // Arguments are (optimal_temperature, tolerance, max_speed), and keys must equal the
        // string the mixin derives from the block or the entry is never matched. Wheat at
        // temperature 0.80 gets factor 1 and speed 1.05, so one tick plus a 5% chance of a second.
        // At 2.0 the gap of 1.2 over 0.85 squares to about 1.99, giving factor ≈ 0.37 and speed ≈
        // 0.5 + 0.55 * 0.37 ≈ 0.70.
        config.plants.put("wheat", new NaturalGrowthConfig.PlantData(0.80f, 0.85f, 1.05f));
        config.plants.put("carrots", new NaturalGrowthConfig.PlantData(0.80f, 0.80f, 1.05f));
        config.plants.put("potatoes", new NaturalGrowthConfig.PlantData(0.85f, 0.70f, 1.10f));
        config.plants.put("beetroots", new NaturalGrowthConfig.PlantData(0.80f, 0.75f, 1.15f));
        config.plants.put("torchflower", new NaturalGrowthConfig.PlantData(1.00f, 0.70f, 1.10f));
        config.plants.put("pitcher_crop", new NaturalGrowthConfig.PlantData(1.00f, 0.70f, 1.10f));

        // Peaks between 1.20 and 1.30 here, so near the optimum these run one guaranteed tick plus
        // a 20–30% chance of another.
        config.plants.put("pumpkin_stem", new NaturalGrowthConfig.PlantData(1.10f, 0.70f, 1.20f));
        config.plants.put("melon_stem", new NaturalGrowthConfig.PlantData(1.50f, 0.80f, 1.25f));
        config.plants.put("sugar_cane", new NaturalGrowthConfig.PlantData(1.60f, 0.80f, 1.30f));
        config.plants.put("bamboo", new NaturalGrowthConfig.PlantData(1.20f, 0.75f, 1.20f));
        config.plants.put("cocoa", new NaturalGrowthConfig.PlantData(1.40f, 0.70f, 1.25f));

        config.plants.put("cactus", new NaturalGrowthConfig.PlantData(1.80f, 0.80f, 1.20f));

        config.plants.put("oak_sapling", new NaturalGrowthConfig.PlantData(0.80f, 0.85f, 1.10f));
        config.plants.put("birch_sapling", new NaturalGrowthConfig.PlantData(0.70f, 0.80f, 1.10f));
        // Low optimum of 0.25 with a wide tolerance of 0.90.
        config.plants.put("spruce_sapling", new NaturalGrowthConfig.PlantData(0.25f, 0.90f, 1.05f));
        config.plants.put("dark_oak_sapling", new NaturalGrowthConfig.PlantData(0.90f, 0.75f, 1.10f));
        config.plants.put("jungle_sapling", new NaturalGrowthConfig.PlantData(1.30f, 0.90f, 1.15f));
        config.plants.put("acacia_sapling", new NaturalGrowthConfig.PlantData(1.70f, 0.80f, 1.20f));
        config.plants.put("mangrove_propagule", new NaturalGrowthConfig.PlantData(1.10f, 0.75f, 1.15f));
        config.plants.put("cherry_sapling", new NaturalGrowthConfig.PlantData(0.60f, 0.80f, 1.10f));

        config.plants.put("azalea", new NaturalGrowthConfig.PlantData(0.80f, 0.70f, 1.10f));
        config.plants.put("flowering_azalea", new NaturalGrowthConfig.PlantData(0.80f, 0.70f, 1.10f));

        config.plants.put("brown_mushroom", new NaturalGrowthConfig.PlantData(0.70f, 0.95f, 1.05f));
        config.plants.put("red_mushroom", new NaturalGrowthConfig.PlantData(0.70f, 0.95f, 1.05f));
        // Optimum 2.00 with tolerance 1.00: a temperature of 1.00 is one tolerance away, giving
        // factor ≈ 0.61 and speed ≈ 0.5 + 0.6 * 0.61 ≈ 0.86.
        config.plants.put("crimson_fungus", new NaturalGrowthConfig.PlantData(2.00f, 1.00f, 1.10f));
        config.plants.put("warped_fungus", new NaturalGrowthConfig.PlantData(2.00f, 1.00f, 1.10f));
        config.plants.put("nether_wart", new NaturalGrowthConfig.PlantData(2.00f, 1.00f, 1.05f));

        config.plants.put("vine", new NaturalGrowthConfig.PlantData(1.00f, 0.80f, 1.15f));
        config.plants.put("weeping_vines", new NaturalGrowthConfig.PlantData(2.00f, 0.80f, 1.20f));
        config.plants.put("twisting_vines", new NaturalGrowthConfig.PlantData(2.00f, 0.80f, 1.20f));
        config.plants.put("cave_vines", new NaturalGrowthConfig.PlantData(0.80f, 1.00f, 1.20f));
        config.plants.put("glow_lichen", new NaturalGrowthConfig.PlantData(0.70f, 0.80f, 1.10f));
        config.plants.put("sweet_berry_bush", new NaturalGrowthConfig.PlantData(0.25f, 0.90f, 1.10f));

        config.plants.put("kelp", new NaturalGrowthConfig.PlantData(0.5f, 0.85f, 1.10f));
        config.plants.put("sea_pickle", new NaturalGrowthConfig.PlantData(1.20f, 0.70f, 1.20f));

        // Every max_speed here is above min_growth_speed, so each curve peaks at its optimum.
        config.plants.put("chorus_flower", new NaturalGrowthConfig.PlantData(0.5f, 0.70f, 1.20f));

        return config;
    }
}
