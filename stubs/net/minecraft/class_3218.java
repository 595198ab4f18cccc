// Minecraft stand-in: ServerWorld, one biome and a map of block states.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 {
    private final class_6880<class_1959> biome;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_3218(class_1959 biome) {
        this.biome = new class_6880<>(biome);
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.get(pos);
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
    }

    /**
     * Ignores pos and gives one biome everywhere, unlike Minecraft, where the biome depends on
     * position.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }
}
