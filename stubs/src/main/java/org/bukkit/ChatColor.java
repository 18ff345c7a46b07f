// Stand-in for Bukkit's ChatColor: alternate colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    /**
     * No colour constants, unlike Bukkit's ChatColor.
     */
    ;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return Pattern.compile(Pattern.quote("" + altColorChar) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE).matcher(textToTranslate)
                .replaceAll(code -> "\u00a7" + code.group(1).toLowerCase());
    }
}
