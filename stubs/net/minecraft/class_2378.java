// Minecraft stand-in: Registry, mapping each entry to its id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<T, class_2960> ids = new HashMap<>();

    public void method_10230(class_2960 id, T entry) {
        ids.put(entry, id);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }
}
