// Stand-in for ACF's @Default.
package co.aikar.commands.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Default {
}
