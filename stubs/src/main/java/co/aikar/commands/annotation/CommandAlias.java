// Stand-in for ACF's @CommandAlias.
package co.aikar.commands.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandAlias {
    String value();
}
