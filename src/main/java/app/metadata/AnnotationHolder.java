/*
 * Wraps one Annotation as a ReflectElement; prepare does nothing, so no setup is needed before
 * use.
 */
package app.metadata;

import java.lang.annotation.Annotation;

import descriptors.ReflectElement;

public final class AnnotationHolder implements ReflectElement {

   public final Annotation annotation;


   @Override
   public final void prepare() {}

   public AnnotationHolder(Annotation annotation) {
      this.annotation = annotation;
   }
}
