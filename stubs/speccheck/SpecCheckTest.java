/*
 * Stand-in for the outside speccheck library's SpecCheckTest annotation: a small working
 * replacement with only the members this project uses.
 */
package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Grading data for one JUnit test of a spec checker, read by {@link SpecCheck}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

  /** Place of the test in the report; lower comes first. */
  int order() default 0;

  /** Points the test is worth when it passes. */
  int nPoints() default 0;

  /** Text shown beside the failure message when the test fails. */
  String msg() default "";
}
