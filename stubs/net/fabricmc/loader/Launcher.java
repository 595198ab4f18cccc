// Fabric Loader stand-in: applies each mod's mixins with the real Mixin library, calls its main
// entrypoints and starts the Minecraft server stand-in with the arguments.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public class Launcher {

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();

        List<String> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = new Gson().fromJson(reader, JsonObject.class);
                // A fabric.mod.json without "mixins" or entrypoints.main fails here, and so does
                // an entrypoint given as an object; Fabric Loader accepts all three.
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    entrypoints.add(entrypoint.getAsString());
                }
            }
        }

        ClassLoader loader = ((LoaderMixinService) MixinService.getService()).start();
        // Through the transforming loader, so the config is set on the class the mixin reads.
        for (String name : entrypoints) {
            ModInitializer mod = (ModInitializer) Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
            mod.onInitialize();
        }
        Class.forName("net.minecraft.server.Main", true, loader)
                .getMethod("main", String[].class)
                .invoke(null, (Object) args);
    }
}
