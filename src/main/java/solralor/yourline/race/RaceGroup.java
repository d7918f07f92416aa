package solralor.yourline.race;

/**
 * The homelands the races are grouped by, in the order the race menu lists them.
 */
public enum RaceGroup {
    FOREST, MOUNTAINS, DESERT, OCEAN, NETHER, END
}
