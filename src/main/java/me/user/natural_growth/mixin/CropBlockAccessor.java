/*
 * Invoker mixin that exposes method_9514 of the target class as an interface method.
 * BlockStateMixin casts a block to this interface to replay its random tick.
 */
package me.user.natural_growth.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4970.class)
public interface CropBlockAccessor {
    @Invoker("method_9514")
    void natural_growth$invokeRandomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random);
}
