/*
 * Stand-in for the outside speccheck library's Specified annotation: a small working
 * replacement with only the member this project uses.
 */
package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class, field, constructor or method as part of the assignment's specification.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface Specified {

  /** Whether the marked class may hold public members that are not marked. */
  boolean allowUnspecifiedPublicStuff() default true;
}
