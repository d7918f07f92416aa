/*
 * Defines the fifteen-slide regen intro for IntroScreen and adds background music. Init starts
 * music_disc.blocks from the minecraft namespace and keeps the instance, and the m_7379_ override
 * stops that instance before handing off to super. IntroScreen calls m_7379_ on Escape, after the
 * last slide and when render finds no slide left, so each of those exits silences the music. Texts
 * follow the game language through isRussian.
 */
package solralor.yourline.intro;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RegenIntro extends IntroScreen {

    public static final String NAME = "regen";

    /**
     * Fifteen images, matched one to one with the fifteen entries of each text array; adding a
     * slide means adding an image and a line at the same position in both arrays.
     */
    private static final ResourceLocation[] IMAGES = {
            new ResourceLocation("yourline", "textures/intro/regen_1.png"),
            new ResourceLocation("yourline", "textures/intro/regen_2.png"),
            new ResourceLocation("yourline", "textures/intro/regen_3.png"),
            new ResourceLocation("yourline", "textures/intro/regen_4.png"),
            new ResourceLocation("yourline", "textures/intro/regen_5.png"),
            new ResourceLocation("yourline", "textures/intro/regen_6.png"),
            new ResourceLocation("yourline", "textures/intro/regen_7.png"),
            new ResourceLocation("yourline", "textures/intro/regen_8.png"),
            new ResourceLocation("yourline", "textures/intro/regen_9.png"),
            new ResourceLocation("yourline", "textures/intro/regen_10.png"),
            new ResourceLocation("yourline", "textures/intro/regen_11.png"),
            new ResourceLocation("yourline", "textures/intro/regen_12.png"),
            new ResourceLocation("yourline", "textures/intro/regen_13.png"),
            new ResourceLocation("yourline", "textures/intro/regen_14.png"),
            new ResourceLocation("yourline", "textures/intro/regen_15.png")
    };

    /**
     * Slide i shows TEXTS_RU[i] under IMAGES[i] when the language code starts with ru_. Each entry
     * is wrapped to 80% of w and typed at one character per 60 ms or slower.
     */
    private static final String[] TEXTS_RU = {
            "После раскола Земли и её смене на кристальную планету Нову",
            "В мир было выброшены страны, города, посёлки и минералы Новы",
            "Люди находили в плоских мирах Новы остатки минералов Новы",
            "Подобные выбросы прозвали \"Осколками Новы\" и \"Благословением Новы\"",
            "В них могли находится как прекрасные самоцветы, кристаллы и алмазы,",
            "Так и невиданные блоки, что способны влиять на окружение",
            "Таковым обнаружили самый часто-попадаемый блок - Реген",
            "Он выделялся тем что мог сохранять внутри себя всё,",
            "В него стали сохранять важные для общества структуры и храмы,",
            "Только люди ещё не знали что структуры и сохранённые в нём существа,",
            "Подвержены изменениям времени, и так же ломались и рушились от него,",
            "Сейчас людей считай не осталось в этом мире, только, возможно, ты",
            "Если ты дашь блоку вспышку в бутылке, он зарядится и выдаст иную структуру,",
            "Реген позволяет собирать разные структуры в одном месте, перегенерируя их,",
            "Это поможет вам, ведь в мире 10 000 на 10 000 блоков не слишком много ресурсов!"
    };

    /**
     * English counterpart, used for every other language; its order must match TEXTS_RU and IMAGES
     * so each slide shows the same line in either language.
     */
    private static final String[] TEXTS_EN = {
            "After the Earth shattered and was replaced by the crystal planet Nova",
            "Countries, cities, villages and minerals of Nova were cast into the world",
            "People found remnants of Nova minerals in its flat worlds",
            "Such outbursts were called \"Nova Shards\" and \"Nova's Blessing\"",
            "They could contain beautiful gemstones, crystals and diamonds,",
            "As well as unseen blocks capable of affecting the surroundings",
            "One such discovery was the most common block - Regen",
            "It stood out by being able to preserve everything inside itself,",
            "People began storing important structures and temples within it,",
            "But they did not yet know that structures and creatures stored inside,",
            "Were subject to the changes of time, and broke and crumbled from it,",
            "Now barely any people remain in this world - only, perhaps, you",
            "If you give the block a flash in a bottle, it will charge and produce a new structure,",
            "Regen lets you gather different structures in one place by regenerating them,",
            "This will help you, for in a world of 10 000 by 10 000 blocks there are not too many resources!"
    };

    /**
     * Held so that m_7379_ can stop exactly the sound that was started. It stays null when the
     * blocks sound is missing from the registry, and then nothing is stopped.
     */
    private SimpleSoundInstance musicInstance;

    @Override
    public void m_7856_() {
        super.m_7856_();

        // A null lookup means the sound is not registered, and the intro then runs without music.
        SoundEvent blocks = ForgeRegistries.SOUND_EVENTS.getValue(
                new ResourceLocation("minecraft", "music_disc.blocks"));

        // init runs again on resize; start the music only once
        if (blocks != null && musicInstance == null) {
            // Kept in musicInstance rather than discarded, because stopping the music later needs
            // this same instance.
            musicInstance = SimpleSoundInstance.m_119745_(blocks);
            Minecraft.m_91087_().m_91106_().m_120367_(musicInstance);
        }
    }

    @Override
    public void m_7379_() {
        if (musicInstance != null) {
            // Stops the music before super.m_7379_ runs, so every exit path that goes through
            // m_7379_ silences it.
            Minecraft.m_91087_().m_91106_().m_120399_(musicInstance);
        }
        super.m_7379_();
    }

    @Override
    protected ResourceLocation[] getImages() {
        return IMAGES;
    }

    @Override
    protected String[] getTexts() {
        return isRussian() ? TEXTS_RU : TEXTS_EN;
    }
}
