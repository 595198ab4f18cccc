package me.user.natural_growth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

class NaturalGrowthTest {

    // The only launch: Mixin allows one transformer per JVM. Figures from BlockStateMixin's formula.
    @Test
    void randomTicksScaleWithTemperatureOnlyForConfiguredPlants() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Main reports its results only by printing, so stdout is captured; autoflush keeps each
        // line in the buffer as soon as it is written.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            // Each ratio averages 10000 seeded ticks, which keeps it within the 0.02 tolerances
            // below.
            Launcher.main(new String[] {"10000", "wheat@0.8", "wheat@-0.5", "stone@0.8"});
        } finally {
            // Restored in finally, so a launch that throws does not leave System.out pointing at
            // the buffer.
            System.setOut(out);
        }
        // Main prints one line per ID@TEMPERATURE argument, in argument order, so lines[0..2]
        // match the three pairs; \R also matches the platform separator that %n writes.
        String[] lines = printed.toString(StandardCharsets.UTF_8).split("\\R");

        // Near the optimum: extra ticks of the block's own growth.
        assertEquals(1.05, ratio(lines[0]), 0.02);
        // Far from it: ticks skipped.
        assertEquals(0.671, ratio(lines[1]), 0.02);
        // No config entry: vanilla, exactly one growth per tick.
        assertEquals(1.0, ratio(lines[2]), 0.0);
    }

    private static double ratio(String line) {
        return Double.parseDouble(line.substring(line.lastIndexOf(' ') + 1));
    }
}
