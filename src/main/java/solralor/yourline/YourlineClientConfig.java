/*
 * Keeps three client display flags in a Properties file under the Forge config directory. The file
 * is read once, when the class loads, and each flag defaults to true when its key is missing.
 * Every setter stores its key, rewrites the whole file, and updates the matching public field.
 */
package solralor.yourline;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The client's own display choices, kept in config/yourline-client.properties between games.
 */
public class YourlineClientConfig {
	private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("yourline-client.properties");
	/**
	 * Declared after FILE so that load() sees the path, since static initializers run in text
	 * order; the three flags below likewise need SETTINGS to be filled first.
	 */
	private static final Properties SETTINGS = load();

	public static boolean CLAIM_HUD = flag("claimHud");
	public static boolean BLOCK_HUD = flag("blockHud");
	public static boolean DYNAMIC_LIGHT = flag("dynamicLight");

	public static void setClaimHud(boolean value) {
		CLAIM_HUD = store("claimHud", value);
	}

	public static void setBlockHud(boolean value) {
		BLOCK_HUD = store("blockHud", value);
	}

	public static void setDynamicLight(boolean value) {
		DYNAMIC_LIGHT = store("dynamicLight", value);
	}

	private static Properties load() {
		Properties properties = new Properties();
		if (Files.exists(FILE)) {
			try (Reader in = Files.newBufferedReader(FILE)) {
				properties.load(in);
			} catch (IOException e) {
				YourlineMod.LOGGER.error("Could not read {}: {}", FILE, e.getMessage());
			}
		}
		return properties;
	}

	private static boolean flag(String key) {
		// Any stored text other than "true", in any letter case, reads as false, so a hand-edited
		// "yes" turns the flag off.
		return Boolean.parseBoolean(SETTINGS.getProperty(key, "true"));
	}

	private static boolean store(String key, boolean value) {
		SETTINGS.setProperty(key, Boolean.toString(value));
		try {
			Files.createDirectories(FILE.getParent());
			try (Writer out = Files.newBufferedWriter(FILE)) {
				SETTINGS.store(out, "yourline client settings");
			}
		} catch (IOException e) {
			YourlineMod.LOGGER.error("Could not write {}: {}", FILE, e.getMessage());
		}
		// The value is returned even when writing failed, so the field and SETTINGS keep the new
		// choice for this session, but it is lost at the next start.
		return value;
	}
}
