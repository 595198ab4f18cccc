// Minecraft stand-in: the dedicated server, reduced to random-ticking plants.
package net.minecraft.server;

import java.util.Locale;

import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class Main {

    /** Arguments: COUNT ID@TEMPERATURE ... Gives COUNT new blocks of each pair one random tick. */
    public static void main(String[] args) {
        int count = Integer.parseInt(args[0]);
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("@");
            class_2248 block = new class_2248();
            class_7923.field_41175.method_10230(new class_2960(pair[0]), block);
            class_3218 world = new class_3218(new class_1959(Float.parseFloat(pair[1])));
            // Seeded per pair, so each line repeats.
            class_5819 random = new class_5819(42);

            long growth = 0;
            for (int x = 0; x < count; x++) {
                class_2338 pos = new class_2338(x, 64, 0);
                world.method_8501(pos, new class_2680(block, 0));
                world.method_8320(pos).method_26199(world, pos, random);
                growth += world.method_8320(pos).age;
            }
            System.out.printf(Locale.ROOT, "%s: growth %d over %d ticks, ratio %.3f%n",
                    args[i], growth, count, (double) growth / count);
        }
    }
}
