// Stand-in for ACF's @CommandCompletion.
package co.aikar.commands.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandCompletion {
    String value();
}
