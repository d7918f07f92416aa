/*
 * Supplies the trust screen's labels. Each method passes one Russian and one English text to
 * ExtLang.pick and returns the one it chooses.
 */
package solralor.yourline.client;

import solralor.yourline.ext.ExtLang;

/**
 * The trust screen's texts, in the client's language.
 */
public class Lang {
	public static String trust_add() {
		// The Russian text is always the first argument and the English the second; new labels
		// must keep that order.
		return ExtLang.pick("Добавить", "Add");
	}

	public static String trust_title() {
		return ExtLang.pick("Доверенные игроки", "Trusted players");
	}

	public static String trust_placeholder() {
		return ExtLang.pick("Ник игрока", "Player name");
	}

	public static String trust_empty() {
		return ExtLang.pick("Никому не доверено", "Nobody is trusted");
	}

	public static String trust_kick() {
		return ExtLang.pick("Убрать", "Remove");
	}
}
