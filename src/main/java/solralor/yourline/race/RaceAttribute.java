/*
 * Defines eighteen selectable races, three for each RaceGroup, with display text for each in
 * Russian and English. Every constant stores its group in a public field. It also keeps two names
 * and two six-line description arrays: three lines starting with "+" for strengths, then three
 * starting with "-" for drawbacks. Callers pick the language with a single boolean, and
 * displayName and lines return the Russian value when it is true and the English one otherwise.
 * The descriptions are plain strings, and nothing in this enum applies the effects they describe.
 */
package solralor.yourline.race;

/**
 * Selectable races, each with its group and ability description in Russian
 * and English.
 */
public enum RaceAttribute {

    // ---------- Forest (Леса) ----------
    HUMAN(RaceGroup.FOREST, "Человек", "Human", new String[]{
            "+ Количество здоровья не изменено",
            "+ После сна восстанавливается прочность всего в инвентаре",
            "+ В 1,4 раза больше рукопашного урона",
            "- В лаве и огне получает колоссальный урон",
            "- Быстро задыхается в воде",
            "- Не может находиться в Незере дольше 5 минут"},
            new String[]{
            "+ Health amount unchanged",
            "+ Sleeping repairs every item in the inventory",
            "+ 1.4x melee damage",
            "- Takes colossal damage in lava and fire",
            "- Drowns quickly in water",
            "- Cannot stay in the Nether longer than 5 minutes"}),

    /**
     * The Russian and English arrays are matched by position, so index 2 in each ("Может прыгать
     * бесконечно" / "Can jump endlessly") describes the same trait. Adding a line to one language
     * without the other makes lines(true) and lines(false) return arrays of different lengths for
     * this race.
     */
    WINGED(RaceGroup.FOREST, "Крылатые", "Winged", new String[]{
            "+ Может свободно летать 3 минуты",
            "+ Неуязвим к падениям",
            "+ Может прыгать бесконечно",
            "- Не может надеть нагрудник",
            "- Без открытого неба не может летать",
            "- После урона теряет контроль над полётом и падает"},
            new String[]{
            "+ Can fly freely for 3 minutes",
            "+ Immune to fall damage",
            "+ Can jump endlessly",
            "- Cannot wear a chestplate",
            "- Cannot fly without open sky",
            "- Loses flight control and falls after taking damage"}),

    /**
     * The names are stored apart from the description arrays. For DRUID, displayName(false) gives
     * "Druid", while lines(false) gives the six English strings starting with "+ Invulnerable near
     * plants and dirt".
     */
    DRUID(RaceGroup.FOREST, "Друид", "Druid", new String[]{
            "+ Рядом с растениями и землёй неуязвим к урону",
            "+ Присев выращивает всё под собой без костной муки",
            "+ На него не нападают мобы кроме боссов",
            "- Невозможно надеть броню",
            "- В других измерениях теряет здоровье каждые 3 минуты",
            "- Рукопашный урон урезан в 1,3 раза"},
            new String[]{
            "+ Invulnerable near plants and dirt",
            "+ Sneaking grows everything beneath without bonemeal",
            "+ Mobs never attack him except bosses",
            "- Cannot wear armor",
            "- Loses health every 3 minutes in other dimensions",
            "- Melee damage cut by 1.3x"}),

    // ---------- Mountains (Горы) ----------
    DWARF(RaceGroup.MOUNTAINS, "Дворф", "Dwarf", new String[]{
            "+ Удача в 10 раз при добыче руды без шёлкового касания",
            "+ Невозможно отбросить уроном",
            "+ Не нуждается в пище",
            "- Через минуту в воде тонет как кирпич",
            "- Урон наносит только кирка",
            "- Под открытым небом получает в 2 раза больше урона"},
            new String[]{
            "+ 10x fortune when mining ore without silk touch",
            "+ Cannot be knocked back",
            "+ Never needs food",
            "- Sinks like a brick after a minute in water",
            "- Only a pickaxe deals damage",
            "- Takes 2x damage under open sky"}),

    /**
     * The last drawback names the Human race only in text and holds no reference to the HUMAN
     * constant. Changing HUMAN's display name therefore leaves this sentence as it is.
     */
    ANCIENT(RaceGroup.MOUNTAINS, "Древняя раса", "Ancient Race", new String[]{
            "+ Превращает золотые блоки в древние обломки",
            "+ Кистью превращает древний обломок в незеритовый блок",
            "+ Полный незерит делает неуязвимым к игрокам",
            "- Вне камней неуязвимости от брони нет",
            "- Каждую минуту все предметы теряют 333 прочности",
            "- Человек убивает за 3 удара несмотря на неуязвимость"},
            new String[]{
            "+ Turns gold blocks into ancient debris",
            "+ A brush turns ancient debris into a netherite block",
            "+ Full netherite makes him invulnerable to players",
            "- No armor invulnerability while off stone",
            "- Every minute all items lose 333 durability",
            "- A Human kills him in 3 hits despite invulnerability"}),

    /**
     * Declaration order sets ordinal() and the order of values(), and it keeps each group's three
     * races next to each other. Counting from HUMAN at 0, GOBLIN is ordinal 5, the last MOUNTAINS
     * entry before the DESERT block begins.
     */
    GOBLIN(RaceGroup.MOUNTAINS, "Гоблин", "Goblin", new String[]{
            "+ Скорость 2 без изменения поля зрения",
            "+ Наносит колоссальный урон Человеку",
            "+ В пещере вечное ночное зрение",
            "- Не может надеть ничего кроме штанов",
            "- Предметы в инвентаре теряют зачарования",
            "- Не может торговаться с NPC"},
            new String[]{
            "+ Speed 2 without FOV change",
            "+ Deals colossal damage to Humans",
            "+ Eternal night vision in caves",
            "- Cannot wear anything except leggings",
            "- Items in the inventory lose enchantments",
            "- Cannot trade with NPC"}),

    // ---------- Desert (Пустыня) ----------
    FIERY(RaceGroup.DESERT, "Огненный", "Fiery", new String[]{
            "+ Не получает урона от огня, но получает от лавы",
            "+ Не получает урон от магма-блоков",
            "+ Если цель подожжена - умирает сразу",
            "- Вода и дождь наносят колоссальный урон",
            "- Ночью мёрзнет без источника света в радиусе 3 блоков",
            "- Поджигает блоки в радиусе 33, если рядом нет воды"},
            new String[]{
            "+ Immune to fire damage, but lava still hurts",
            "+ No damage from magma blocks",
            "+ A target he hits dies instantly if it is on fire",
            "- Water and rain deal colossal damage",
            "- Freezes at night without a light source within 3 blocks",
            "- Randomly ignites blocks within 33 if no water nearby"}),

    /**
     * The first constructor argument becomes the public group field, so ARACHNID.group is
     * RaceGroup.DESERT, shared with FIERY and LIZARD. Filtering values() by that group yields
     * those three races in that order.
     */
    ARACHNID(RaceGroup.DESERT, "Арахнид", "Arachnid", new String[]{
            "+ Лазает по стенам",
            "+ Присев и ударив врага ставит паутину",
            "+ Разрушает паутину одним ударом",
            "- Колоссальный урон от еды, кроме паучьих глаз",
            "- Под открытым небом каждые 3 минуты слепота на минуту",
            "- Любая броня отключает лазание по стенам"},
            new String[]{
            "+ Climbs walls",
            "+ Sneak-hitting an enemy places a cobweb",
            "+ Breaks cobwebs in one hit",
            "- Colossal damage from food unless it is spider eyes",
            "- Blindness for a minute every 3 minutes under open sky",
            "- Any armor disables wall climbing"}),

    /**
     * The "+" or "-" mark is part of each string, not a separate flag. Any code that separates
     * strengths from drawbacks has to read the first character, and LIZARD's arrays, like the
     * rest, hold three of each in that order.
     */
    LIZARD(RaceGroup.DESERT, "Ящер", "Lizard", new String[]{
            "+ По песку скорость в 5 раз быстрее",
            "+ Урон от удара увеличен в 3 раза",
            "+ Высоко прыгает",
            "- Дождь замедляет",
            "- Броня замедляет",
            "- Голод увеличен в 3 раза"},
            new String[]{
            "+ 5x speed on sand",
            "+ 3x melee damage",
            "+ Jumps high",
            "- Rain slows him down",
            "- Armor slows him down",
            "- Hunger increased 3x"}),

    // ---------- Ocean (Океан) ----------
    WATERMAN(RaceGroup.OCEAN, "Водяной", "Aquatic", new String[]{
            "+ Бесконечно дышит под водой",
            "+ Бесконечный эффект силы источника",
            "+ Моментально ломает блоки под водой",
            "- В Незере получает колоссальный урон",
            "- Вне воды вечное утомление",
            "- Нет естественной регенерации"},
            new String[]{
            "+ Breathes underwater forever",
            "+ Permanent conduit power",
            "+ Breaks blocks instantly underwater",
            "- Colossal damage in the Nether",
            "- Eternal mining fatigue outside water",
            "- No natural regeneration"}),

    /**
     * Here the English display name matches the constant name, but for WATERMAN it is "Aquatic". A
     * lookup through valueOf must use the constant name, such as "WATERMAN", not the shown name.
     */
    AMPHIBIAN(RaceGroup.OCEAN, "Амфибия", "Amphibian", new String[]{
            "+ Каждые 3 минуты подводное дыхание на минуту",
            "+ Летает под водой (полностью погрузившись)",
            "+ Ночное зрение под водой",
            "- Колоссальный урон от игрока, если он не амфибия",
            "- Без подводного дыхания быстро задыхается под водой",
            "- Рукопашный урон снижен в 1,2 раза"},
            new String[]{
            "+ Water breathing for a minute every 3 minutes",
            "+ Flies underwater (while fully submerged)",
            "+ Night vision underwater",
            "- Colossal damage from non-amphibian players",
            "- Suffocates quickly underwater without water breathing",
            "- Melee damage reduced by 1.2x"}),

    /**
     * The Cyrillic literals here and throughout only come out right if javac reads the source with
     * the same encoding the file was saved in. A mismatch garbles every Russian name and line
     * without any compile error.
     */
    ICY(RaceGroup.OCEAN, "Ледяной", "Icy", new String[]{
            "+ Морозит воду под ногами",
            "+ Снежки создают блоки снега по траектории",
            "+ В радиусе 33 всё тушится, а лава становится обсидианом",
            "- В огне и лаве колоссальный урон",
            "- Без льда и снега рядом колоссальный урон от ударов",
            "- В воде получает урон"},
            new String[]{
            "+ Freezes water under his feet",
            "+ Snowballs create snow blocks along their path",
            "+ Everything within 33 blocks is extinguished, lava turns to obsidian",
            "- Colossal damage in fire and lava",
            "- Colossal damage from hits without ice or snow nearby",
            "- Takes damage in water"}),

    // ---------- Nether ----------
    LAVA(RaceGroup.NETHER, "Лавовый", "Lava", new String[]{
            "+ Ходит по лаве",
            "+ Постоянная огнеупорность",
            "+ Поджигает цель при ударе",
            "- Вода наносит колоссальный урон",
            "- Без лавы в радиусе 33 медленно умирает",
            "- Колоссальный урон от снежков"},
            new String[]{
            "+ Walks on lava",
            "+ Permanent fire resistance",
            "+ Ignites targets on hit",
            "- Water deals colossal damage",
            "- Slowly dies without lava within 33 blocks",
            "- Colossal damage from snowballs"}),

    /**
     * Numbers in these lines, such as the 33 and the 2s, exist only inside the strings, and no
     * field of the enum carries them. Editing a figure here changes only the displayed text.
     */
    DEMON(RaceGroup.NETHER, "Демон", "Demon", new String[]{
            "+ Рукопашный урон увеличен в 2 раза",
            "+ Получая опыт получает силу 2 и сопротивление 2 на минуту",
            "+ Убийство моба с шансом 33% ставит блок вспышки",
            "- Невозможно восполнить здоровье",
            "- Без убийств 3 минуты получает утомление на минуту",
            "- Золотой меч наносит ему в 33 раза больше урона"},
            new String[]{
            "+ 2x melee damage",
            "+ Gaining XP grants Strength 2 and Resistance 2 for a minute",
            "+ Killing a mob has a 33% chance to place an outbreak block",
            "- Cannot restore health",
            "- Mining fatigue if nothing was killed for 3 minutes",
            "- Golden swords deal 33x damage to him"}),

    /**
     * SKELETON is ordinal 14, the last NETHER race. Inserting a new constant anywhere above it
     * shifts the ordinal of every later constant, which matters to anything that stores ordinal()
     * instead of the name.
     */
    SKELETON(RaceGroup.NETHER, "Скелет", "Skeleton", new String[]{
            "+ Бесконечная прочность предметов в инвентаре",
            "+ С дальнобойным оружием в руках сила 5",
            "+ Превращает любой блок в костный (присев + ПКМ)",
            "- Ближний бой не наносит урона",
            "- Горит под открытым дневным небом",
            "- Получает в 1,4 раза больше урона"},
            new String[]{
            "+ Infinite durability for all inventory items",
            "+ Strength 5 while holding a ranged weapon",
            "+ Turns any block into a bone block (sneak + RMB)",
            "- Melee deals no damage",
            "- Burns under the open daytime sky",
            "- Takes 1.4x damage"}),

    // ---------- End ----------
    AIR(RaceGroup.END, "Воздух", "Air", new String[]{
            "+ Игнорирует 33% урона",
            "+ Неуязвим к падениям, от падений регенерация 2",
            "+ Тушит огонь в радиусе 33 блоков",
            "- В огне умирает моментально",
            "- Без открытого неба медлительность каждые 3 минуты",
            "- После урона теряет больше половины здоровья"},
            new String[]{
            "+ Ignores 33% of damage",
            "+ Immune to falls, falls grant Regeneration 2",
            "+ Extinguishes fire within 33 blocks",
            "- Dies instantly in fire",
            "- Slowness every 3 minutes without open sky",
            "- Loses more than half health after taking damage"}),

    /**
     * Each constructor call passes five arguments in a fixed order: group, Russian name, English
     * name, Russian lines, English lines. Swapping the two arrays still compiles because both are
     * String[], but the race would then show the wrong language for each setting.
     */
    ENDERMAN(RaceGroup.END, "Эндермен", "Enderman", new String[]{
            "+ Телепорт по взгляду (двойной присед), кулдаун 3 минуты",
            "+ Добывает любые блоки одним нажатием",
            "+ Неуязвим к падениям, при падении телепортация",
            "- Все блоки ломаются как шёлковым касанием",
            "- Вода наносит колоссальный урон",
            "- Телепортируется, если на него смотрит игрок"},
            new String[]{
            "+ Gaze teleport (double sneak), 3 minute cooldown",
            "+ Mines any block in one click",
            "+ Immune to falls, teleports randomly when falling",
            "- All broken blocks count as silk touch",
            "- Water deals colossal damage",
            "- Teleports randomly if a player looks at him"}),

    /**
     * The semicolon after DRAGON's arguments ends the constant list, and fields and methods may
     * only follow it. A new race must go before this point, separated by a comma.
     */
    DRAGON(RaceGroup.END, "Дракон", "Dragon", new String[]{
            "+ Полёт 33 минуты, кулдаун 33 минуты",
            "+ Неуязвим к огню и лаве",
            "+ Мобы и боссы боятся и разбегаются, но нападают",
            "- Не может носить броню",
            "- Вода даёт утомление и замедление",
            "- Урон снижен в 3 раза"},
            new String[]{
            "+ Flight for 33 minutes, 33 minute cooldown",
            "+ Immune to fire and lava",
            "+ All mobs and bosses fear and flee, but still attack",
            "- Cannot wear armor",
            "- Water gives fatigue and slowness",
            "- Damage dealt reduced 3x"});

    /**
     * The field is public and final, so callers read the group directly without a getter, and it
     * cannot be reassigned after construction.
     */
    public final RaceGroup group;
    /**
     * The names and description arrays are private and reached only through displayName and lines,
     * which choose between the two languages.
     */
    private final String nameRu;
    private final String nameEn;
    private final String[] linesRu;
    private final String[] linesEn;

    /**
     * Enum constructors are implicitly private, so only the eighteen constants above are ever
     * built, each once during class initialization. No argument is checked, so a null or shorter
     * array would be stored as given.
     */
    RaceAttribute(RaceGroup group, String nameRu, String nameEn, String[] linesRu, String[] linesEn) {
        this.group = group;
        this.nameRu = nameRu;
        this.nameEn = nameEn;
        this.linesRu = linesRu;
        this.linesEn = linesEn;
    }

    /**
     * For example, HUMAN.displayName(true) yields "Человек" and displayName(false) yields "Human".
     * There is no fallback between languages, so whatever was passed for the chosen one is
     * returned.
     */
    public String displayName(boolean ru) {
        return ru ? nameRu : nameEn;
    }

    /**
     * Returns the stored array for the chosen language. For every constant above, either array
     * holds six entries with strengths first, so indexes 0 to 2 are "+" lines and 3 to 5 are "-"
     * lines.
     */
    public String[] lines(boolean ru) {
        return ru ? linesRu : linesEn;
    }
}
