// Stand-in for Minecraft's OptionsScreen (1.20.1): the options grid: field of view and Online in the top row,
// a spacer row, then the settings buttons and Done (their screens are not part of the stand-in).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    public OptionsScreen() {
        super(Component.m_237113_("Options"));
    }

    @Override
    protected void m_7856_() {
        int left = f_96543_ / 2 - 155, right = f_96543_ / 2 + 5, top = f_96544_ / 6 - 12;
        m_142416_(new AbstractWidget(left, top, 150, 20, Component.m_237113_("FOV: 70")) {
        });
        m_142416_(Button.m_253074_(Component.m_237113_("Online..."), b -> {}).m_252987_(right, top, 150, 20).m_253136_());
        String[] settings = {"Skin Customization...", "Music & Sounds...", "Video Settings...", "Controls...", "Language...",
                "Chat Settings...", "Resource Packs...", "Accessibility Settings...", "Telemetry Data...", "Credits & Attribution"};
        for (int i = 0; i < settings.length; i++)
            m_142416_(Button.m_253074_(Component.m_237113_(settings[i]), b -> {})
                    .m_252987_(i % 2 == 0 ? left : right, f_96544_ / 6 + 42 + 24 * (i / 2), 150, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> m_7379_()).m_252987_(f_96543_ / 2 - 100, f_96544_ / 6 + 168, 200, 20).m_253136_());
    }
}
