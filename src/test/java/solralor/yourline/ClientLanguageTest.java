/*
 * Boots the mod as the client and checks that the text m_44700_(1) gives for the mod's
 * enchantments follows the client's language. The same call returns English first and Russian
 * after the switch, so the text is looked up each time it is read.
 */
package solralor.yourline;

import solralor.yourline.ext.YourlineExtra;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Runs in its own process, booted as the client. */
class ClientLanguageTest {

    @Test
    void enchantmentNamesFollowTheClientsLanguage() {
        ModLoader.load(Dist.CLIENT);
        assertEquals("Auto-smelt", YourlineExtra.AUTOSMELT.get().m_44700_(1).getString());
        // Setting ru_ru through the client changes what the very next read returns, with nothing
        // rebuilt.
        Minecraft.m_91087_().m_91102_().m_264110_("ru_ru");
        assertEquals("Автоплавка", YourlineExtra.AUTOSMELT.get().m_44700_(1).getString());
        assertEquals("Головорез", YourlineExtra.DECAPITATOR.get().m_44700_(1).getString());
    }
}
