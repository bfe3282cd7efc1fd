/*
 * formatting puts a style's single colour code once before the whole text. A style with several
 * colours gets a code before each character, cycling through its list. Either way the result ends
 * with the reset code.
 */
package sen.manaita_plus_legacy.common.util.text;

/** Chat styles: one colour for a mode line, a colour a letter for infinity. */
public enum ManaitaPlusText {
    manaita_mode("\u00a7e"),
    manaita_infinity("\u00a7c", "\u00a76", "\u00a7e", "\u00a7a", "\u00a7b", "\u00a79", "\u00a7d");

    private final String[] colours;

    ManaitaPlusText(String... colours) {
        this.colours = colours;
    }

    public String formatting(String text) {
        StringBuilder builder = new StringBuilder(this.colours.length == 1 ? this.colours[0] : "");
        for (int i = 0; i < text.length(); i++) {
            // Example: with seven colours, "abcdefgh" gets codes 0 to 6 on "a" to "g", then code 0
            // again on "h".
            builder.append(this.colours.length == 1 ? "" : this.colours[i % this.colours.length]).append(text.charAt(i));
        }
        return builder.append("\u00a7r").toString();
    }
}
