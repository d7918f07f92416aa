/*
 * Supplies a two-slide intro to IntroScreen: two images and, per language, two texts, with slide i
 * pairing IMAGES[i] with the i-th text.
 */
package solralor.yourline.intro;

import net.minecraft.resources.ResourceLocation;

public class ExampleIntro extends IntroScreen {

    public static final String NAME = "example";

    private static final ResourceLocation[] IMAGES = {
        new ResourceLocation("yourline", "textures/intro/example_1.png"),
            new ResourceLocation("yourline", "textures/intro/example_2.png")
    };

    private static final String[] TEXTS_EN = {
            "Welcome to YourLine.",
            "By Ellis Marr"
    };

    private static final String[] TEXTS_RU = {
            "Добро пожаловать в YourLine.",
            "Это тестовый вариант нового ui из OverPED"
    };

    @Override
    protected ResourceLocation[] getImages() {
        return IMAGES;
    }

    @Override
    protected String[] getTexts() {
        // Both arrays match IMAGES in length, which render relies on because it indexes texts by a
        // slide index bounded only by the image count.
        return isRussian() ? TEXTS_RU : TEXTS_EN;
    }
}
