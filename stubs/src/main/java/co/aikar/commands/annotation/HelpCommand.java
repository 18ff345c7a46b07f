// Stand-in for ACF's @HelpCommand.
package co.aikar.commands.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface HelpCommand {
}
