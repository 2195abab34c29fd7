/*
 * The static block builds two lookup maps and one emoji pattern once, from a flat code/emoji
 * table. Both public methods run the same private replace loop, each with its own pattern and map.
 * As a result, text stored as ":smile:" displays as its paired character and converts back to
 * ":smile:".
 */
package com.dordazo.discussionModule;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts between emoji characters and the emoji-cheat-sheet codes (":smile:") that the server
 * stores in discussion text. Characters and codes missing from the table are left as they are.
 */
public class EmojiMapUtil {
    /**
     * Flat pairs: each even index holds a code and the next index its emoji, so the length must
     * stay even or TABLE[i + 1] overruns.
     */
    private static final String[] TABLE = {
            ":smile:", "\uD83D\uDE04", ":smiley:", "\uD83D\uDE03", ":grinning:", "\uD83D\uDE00",
            ":blush:", "\uD83D\uDE0A", ":wink:", "\uD83D\uDE09", ":heart_eyes:", "\uD83D\uDE0D",
            ":kissing_heart:", "\uD83D\uDE18", ":stuck_out_tongue:", "\uD83D\uDE1B", ":joy:", "\uD83D\uDE02",
            ":sweat_smile:", "\uD83D\uDE05", ":laughing:", "\uD83D\uDE06", ":relaxed:", "\u263A\uFE0F",
            ":sunglasses:", "\uD83D\uDE0E", ":thinking:", "\uD83E\uDD14", ":neutral_face:", "\uD83D\uDE10",
            ":unamused:", "\uD83D\uDE12", ":disappointed:", "\uD83D\uDE1E", ":cry:", "\uD83D\uDE22",
            ":sob:", "\uD83D\uDE2D", ":angry:", "\uD83D\uDE20", ":rage:", "\uD83D\uDE21",
            ":open_mouth:", "\uD83D\uDE2E", ":astonished:", "\uD83D\uDE32", ":sleeping:", "\uD83D\uDE34",
            ":innocent:", "\uD83D\uDE07", ":pray:", "\uD83D\uDE4F", ":clap:", "\uD83D\uDC4F",
            ":+1:", "\uD83D\uDC4D", ":-1:", "\uD83D\uDC4E", ":ok_hand:", "\uD83D\uDC4C",
            ":wave:", "\uD83D\uDC4B", ":muscle:", "\uD83D\uDCAA", ":heart:", "\u2764\uFE0F",
            ":broken_heart:", "\uD83D\uDC94", ":star:", "\u2B50", ":fire:", "\uD83D\uDD25",
            ":tada:", "\uD83C\uDF89", ":100:", "\uD83D\uDCAF", ":books:", "\uD83D\uDCDA",
            ":pencil2:", "\u270F\uFE0F", ":trophy:", "\uD83C\uDFC6", ":white_check_mark:", "\u2705",
            ":x:", "\u274C", ":warning:", "\u26A0\uFE0F", ":bulb:", "\uD83D\uDCA1"};
    private static final Map<String, String> CODE_TO_EMOJI = new HashMap<>();
    private static final Map<String, String> EMOJI_TO_CODE = new HashMap<>();
    /**
     * Matches a colon, then lowercase letters, digits, "_", "+" or "-", then a colon. ":+1:" and
     * ":100:" match but ":Smile:" does not, and a matched code missing from the map stays
     * unchanged.
     */
    private static final Pattern CODE = Pattern.compile(":[a-z0-9_+\\-]+:");
    private static final Pattern EMOJI;

    static {
        StringBuilder alternatives = new StringBuilder();
        for (int i = 0; i < TABLE.length; i += 2) {
            CODE_TO_EMOJI.put(TABLE[i], TABLE[i + 1]);
            // Keyed without the variation selector, which is optional in the text.
            EMOJI_TO_CODE.put(TABLE[i + 1].replace("\uFE0F", ""), TABLE[i]);
            // Each emoji is quoted so it is matched literally, then joined with "|" into one
            // alternation.
            alternatives.append(i == 0 ? "" : "|").append(Pattern.quote(TABLE[i + 1].replace("\uFE0F", "")));
        }
        // The optional trailing selector lets the ":heart:" entry match with or without it and
        // consume it either way.
        EMOJI = Pattern.compile("(?:" + alternatives + ")\uFE0F?");
    }

    /** Replaces emoji characters with their cheat-sheet codes, as stored by the server. */
    public static String replaceUnicodeEmojis(String text) {
        return replace(text, EMOJI, EMOJI_TO_CODE);
    }

    /** Replaces cheat-sheet codes with the emoji characters, for display. */
    public static String replaceCheatSheetEmojis(String text) {
        return replace(text, CODE, CODE_TO_EMOJI);
    }

    private static String replace(String text, Pattern pattern, Map<String, String> map) {
        // Null in, null out.
        if (text == null) return null;
        Matcher m = pattern.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            // The selector is stripped before lookup to match the EMOJI_TO_CODE keys; codes
            // contain none, so the code lookup is unaffected.
            String found = map.get(m.group().replace("\uFE0F", ""));
            // quoteReplacement keeps a "$" or "\" in the replacement from being read as a group
            // reference. An unknown match is put back as it was.
            m.appendReplacement(out, Matcher.quoteReplacement(found != null ? found : m.group()));
        }
        return m.appendTail(out).toString();
    }
}
