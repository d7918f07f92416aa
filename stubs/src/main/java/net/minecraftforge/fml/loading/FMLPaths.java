// Stand-in for Forge's FMLPaths: the game's folders, under the working directory's run/ here.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    public Path get() {
        return Paths.get(System.getProperty("forge.gameDir", "run")).resolve(relative);
    }
}
