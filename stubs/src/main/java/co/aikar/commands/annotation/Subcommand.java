// Stand-in for ACF's @Subcommand.
package co.aikar.commands.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subcommand {
    String value();
}
