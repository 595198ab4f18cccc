/*
 * Hooks the start of each random tick and rescales how often the block's own random tick runs,
 * according to temperature. Blocks without an entry, or ticks before the config exists, pass
 * through unchanged. A Gaussian of the temperature gap blends min_growth_speed and max_speed into
 * a factor. Above 1 it cancels the normal call and replays the tick through CropBlockAccessor. At
 * or below 1 it randomly cancels.
 */
package me.user.natural_growth.mixin;

import me.user.natural_growth.NaturalGrowthMod;
import me.user.natural_growth.config.NaturalGrowthConfig;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4970.class_4971.class)
public abstract class BlockStateMixin {
    
    @Inject(method = "method_26199(Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_5819;)V", 
            at = @At("HEAD"),
            cancellable = true)
    private void natural_growth$randomTick(class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        class_2680 state = (class_2680) (Object) this;
        class_2248 block = state.method_26204();
        // Derives the lookup key from the block itself, so every state of one block shares a
        // config entry.
        String plantId = class_7923.field_41175.method_10221(block).method_12832();
        
        NaturalGrowthConfig config = NaturalGrowthMod.getConfig();
        // Null before onInitialize; the normal tick then runs untouched.
        if (config == null) return;

        NaturalGrowthConfig.PlantData data = config.plants.get(plantId);
        if (data == null) return;

        float temp = world.method_23753(pos).comp_349().method_8712();
        
        float minSpeed = config.global.min_growth_speed;

        // Gaussian falloff around the plant's optimal biome temperature
        double exponent = -0.5 * Math.pow((temp - data.optimal_temperature) / data.tolerance, 2);
        float factor = (float) Math.exp(exponent);

        // A factor of 1 gives max_speed, and factor 0 gives minSpeed.
        float growthFactor = minSpeed + (data.max_speed - minSpeed) * factor;
        
        if (growthFactor > 1.0f) {
            // Faster than vanilla: run the block's random tick several times, the fractional part by chance
            ci.cancel();
            
            // Whole part runs for certain and the fraction by chance: 1.05 gives one tick, or two
            // with 5% odds.
            int ticks = (int) growthFactor;
            if (random.method_43057() < (growthFactor - ticks)) {
                ticks++;
            }
            
            for (int i = 0; i < ticks; i++) {
                 class_2680 currentState = world.method_8320(pos);
                 // Reread each pass because an earlier tick may have replaced the block; stopping
                 // keeps a different block from being ticked.
                 if (currentState.method_26204() != block) break;
                 ((CropBlockAccessor) block).natural_growth$invokeRandomTick(currentState, world, pos, random);
            }
            
        } else {
            // Slower than vanilla: skip this random tick with probability 1 - growthFactor
            if (random.method_43057() > growthFactor) {
                // A growthFactor of 0.7 cancels about 30% of ticks.
                ci.cancel();
            }
        }
    }
}
