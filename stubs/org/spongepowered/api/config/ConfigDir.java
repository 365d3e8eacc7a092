/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.inject.BindingAnnotation;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface ConfigDir {

    boolean sharedRoot();
}
