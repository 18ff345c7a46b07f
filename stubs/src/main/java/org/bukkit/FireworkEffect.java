// Stand-in for Bukkit's FireworkEffect and its builder.
package org.bukkit;

import java.util.*;

public record FireworkEffect(Type getType, List<Color> getColors) {
    public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private Type type = Type.BALL;
        private final List<Color> colors = new ArrayList<>();

        public Builder with(Type type) { this.type = type; return this; }
        public Builder withColor(Color color) { colors.add(color); return this; }
        /**
         * Builds with no colour; Bukkit refuses a colourless effect.
         */
        public FireworkEffect build() { return new FireworkEffect(type, List.copyOf(colors)); }
    }
}
