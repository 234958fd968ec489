/*
 * Marker annotation with no members, placed on methods and kept at runtime so that reflection can
 * detect it.
 */
package com.game.idiom.http.lib.upload;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface UploadMoreFiles {
}
