// Fabric Loader stand-in: the main entrypoint type that the loader calls.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
